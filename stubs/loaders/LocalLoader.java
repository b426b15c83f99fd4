// Stand-in for Glide's local loaders: an asset loader (AssetManager, kind, factory) or a resource
// loader (Resources, Uri loader).
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class LocalLoader implements Loader {
    public final Object source;
    public final Object delegate;
    public final int kind;

    public LocalLoader(AssetManager assets, int kind, Object factory) {
        this.source = assets;
        this.kind = kind;
        this.delegate = factory;
    }

    public LocalLoader(Resources resources, Loader uriLoader) {
        this.source = resources;
        this.kind = -1;
        this.delegate = uriLoader;
    }
}
