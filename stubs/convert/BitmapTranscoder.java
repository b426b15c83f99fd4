// Stand-in for Glide's BitmapBytesTranscoder: compresses a bitmap resource to JPEG bytes.
package convert;

import android.graphics.Bitmap;
import engine.ResourceHolder;
import java.io.ByteArrayOutputStream;
import options.DecodeOptions;
import transcode.ResourceConverter;

public class BitmapTranscoder implements ResourceConverter {
    @Override
    public ResourceHolder transcode(ResourceHolder resource, DecodeOptions options) {
        // Always JPEG at 100 and no recycling, while Glide's transcoder takes format and quality
        // as arguments.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, out);
        return new ResourceHolder(out.toByteArray());
    }
}
