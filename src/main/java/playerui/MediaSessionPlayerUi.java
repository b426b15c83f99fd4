/*
 * Wraps one platform MediaSession, active from construction until destroy releases it; after
 * destroy the token is empty and metadata updates are ignored.
 */
package playerui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Parcel;
import app.ads.AdState;
import java.util.Optional;
import stream.StreamEntry;

/** The player's media session; its token links the notification to it; it holds the playing stream's metadata. */
public class MediaSessionPlayerUi {
    private MediaSession session;
    // The metadata last put on the session.
    public MediaMetadata metadata;

    public MediaSessionPlayerUi(Context context) {
        session = new MediaSession(context, "MediaSessionPlayerUi");
        session.setActive(true);
    }

    public Optional<MediaSession.Token> getSessionToken() {
        return Optional.ofNullable(session).map(MediaSession::getSessionToken);
    }

    public void setMetadata(StreamEntry item, Bitmap art) {
        if (session == null) {
            return;
        }
        AdState builder = new AdState(22);
        builder.putString(MediaMetadata.METADATA_KEY_TITLE, item.getTitle());
        builder.putString(MediaMetadata.METADATA_KEY_ARTIST, item.getUploaderName());
        // Multiplying by 1000 turns 90 into 90000, in the milliseconds the duration key expects.
        builder.putLong(MediaMetadata.METADATA_KEY_DURATION, item.duration * 1000);
        builder.putBitmap(MediaMetadata.METADATA_KEY_ART, art);
        // The typed bundle becomes the session's metadata as the support library hands it over: through a parcel.
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle((Bundle) builder.target);
        // Reading would start where writing stopped, so the position is rewound to 0 before the
        // metadata is created.
        parcel.setDataPosition(0);
        session.setMetadata(metadata = MediaMetadata.CREATOR.createFromParcel(parcel));
        // Recycling returns the parcel to the pool, so it must not be touched afterwards.
        parcel.recycle();
    }

    public void destroy() {
        if (session != null) {
            session.release();
            // Clearing the field makes a second destroy do nothing.
            session = null;
        }
    }
}
