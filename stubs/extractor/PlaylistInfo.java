// Stand-in for the stream extractor's playlist info: the playlist page at the URL is read as JSON
// {"name", "uploader", "thumbnail", "streams": [{"url", "name", "thumbnail"}]}.
package extractor;

import app.extractor.PlaylistDetails;
import app.streams.StreamItem;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import org.json.JSONArray;
import org.json.JSONObject;

public final class PlaylistInfo {
    private PlaylistInfo() {
    }

    public static PlaylistDetails getInfo(int serviceId, String url) throws Exception {
        JSONObject json;
        try (InputStream in = new URL(url).openStream()) {
            json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        PlaylistDetails details = new PlaylistDetails();
        details.serviceId = serviceId;
        details.url = url;
        details.name = json.getString("name");
        details.uploaderName = json.optString("uploader", null);
        details.thumbnails = Collections.singletonList(json.optString("thumbnail", null));
        JSONArray streams = json.getJSONArray("streams");
        details.streams = new ArrayList<>();
        for (int i = 0; i < streams.length(); i++) {
            JSONObject stream = streams.getJSONObject(i);
            StreamItem item = new StreamItem(serviceId, stream.getString("url"), stream.getString("name"));
            item.thumbnailUrl = stream.optString("thumbnail", null);
            details.streams.add(item);
        }
        // Counts only the streams in this one JSON reply, while the library reports the playlist's
        // full count, which can exceed its first page.
        details.streamCount = streams.length();
        return details;
    }
}
