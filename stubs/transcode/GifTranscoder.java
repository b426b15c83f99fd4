// Stand-in for Glide's GifDrawableBytesTranscoder: gives the GIF's encoded bytes.
package transcode;

import engine.ResourceHolder;
import gif.GifImageDrawable;
import options.DecodeOptions;

public class GifTranscoder implements ResourceConverter {
    @Override
    public ResourceHolder transcode(ResourceHolder resource, DecodeOptions options) {
        return new ResourceHolder(((GifImageDrawable) resource.get()).getData().clone());
    }
}
