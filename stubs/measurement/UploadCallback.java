// Stand-in for the measurement SDK's network upload callback.
package measurement;

import java.io.IOException;

public interface UploadCallback {
    void onUploadComplete(int responseCode, IOException exception, byte[] body);
}
