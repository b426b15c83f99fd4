// Stand-in for Lottie's LottieCompositionFactory: parses the animation JSON (plain or the first .json in a zip).
package animation;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONObject;

public final class CompositionFactory {
    private CompositionFactory() {
    }

    public static CompositionResult fromJsonStream(InputStream stream, String cacheKey) {
        try {
            // Unlike Lottie, the value is the raw JSONObject rather than a parsed composition, and
            // cacheKey is ignored, so nothing is cached.
            return new CompositionResult(parse(stream), null);
        } catch (Exception e) {
            return new CompositionResult(null, e);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static CompositionResult fromZipStream(Context context, ZipInputStream stream, String cacheKey) {
        try {
            ZipEntry entry;
            while ((entry = stream.getNextEntry()) != null) {
                if (!entry.isDirectory() && entry.getName().endsWith(".json")) {
                    // Only the first .json entry is read, while Lottie also loads the zip's image
                    // entries.
                    return new CompositionResult(parse(stream), null);
                }
            }
            return new CompositionResult(null, new IllegalArgumentException("Unable to parse composition"));
        } catch (Exception e) {
            return new CompositionResult(null, e);
        } finally {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static JSONObject parse(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
    }
}
