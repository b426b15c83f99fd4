// Stand-in for the Facebook SDK's instrument report: saved as JSON under the app's cache dir.
package analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InstrumentReport {
    public InstrumentType type;
    public Long timestamp;
    public JSONArray data;
    public String fileName;

    public void save() {
        if (fileName == null) {
            return;
        }
        File dir = new File(com.facebook.r_2.a().getCacheDir(), "instrument");
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName))) {
            JSONObject json = new JSONObject();
            json.put("type", String.valueOf(type));
            json.put("timestamp", timestamp);
            json.put("feature_names", data);
            out.write(json.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // A report that cannot be written is dropped.
        }
    }
}
