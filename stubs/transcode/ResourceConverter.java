// Stand-in for Glide's ResourceTranscoder: turns one resource into another.
package transcode;

import engine.ResourceHolder;
import options.DecodeOptions;

public interface ResourceConverter {
    ResourceHolder transcode(ResourceHolder resource, DecodeOptions options);
}
