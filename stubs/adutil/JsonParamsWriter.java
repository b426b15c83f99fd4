// Stand-in for the Mobile Ads SDK's writer of request params into a JsonWriter.
package adutil;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonParamsWriter {
    void writeJson(JsonWriter writer) throws IOException;
}
