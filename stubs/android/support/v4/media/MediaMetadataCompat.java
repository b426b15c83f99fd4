// Stand-in for the support library's MediaMetadataCompat: s maps each known metadata key to its
// value type (0 long, 1 text, 2 bitmap, 3 rating).
package android.support.v4.media;

import java.util.HashMap;

public final class MediaMetadataCompat {
    public static final HashMap<String, Integer> s = new HashMap<>();

    static {
        String p = "android.media.metadata.";
        for (String k : new String[]{"TITLE", "ARTIST", "ALBUM", "AUTHOR", "WRITER", "COMPOSER", "COMPILATION",
                "DATE", "GENRE", "ALBUM_ARTIST", "ART_URI", "ALBUM_ART_URI", "DISPLAY_TITLE", "DISPLAY_SUBTITLE",
                "DISPLAY_DESCRIPTION", "DISPLAY_ICON_URI", "MEDIA_ID", "MEDIA_URI"}) {
            s.put(p + k, 1);
        }
        for (String k : new String[]{"DURATION", "YEAR", "TRACK_NUMBER", "NUM_TRACKS", "DISC_NUMBER",
                "BT_FOLDER_TYPE", "ADVERTISEMENT", "DOWNLOAD_STATUS"}) {
            s.put(p + k, 0);
        }
        for (String k : new String[]{"ART", "ALBUM_ART", "DISPLAY_ICON"}) {
            s.put(p + k, 2);
        }
        s.put(p + "USER_RATING", 3);
        s.put(p + "RATING", 3);
    }

    /**
     * Unlike the support library class, which wraps a metadata Bundle with getters, this stub
     * holds only the key table.
     */
    private MediaMetadataCompat() {
    }
}
