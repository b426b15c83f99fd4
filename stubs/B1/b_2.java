// Stand-in for Glide's asset Uri model loader: asset paths are fetched through the factory's fetchers.
package B1;

import android.content.res.AssetManager;

public class b_2 implements x_2 {
    public final AssetManager assets;
    public final int kind;
    public final a_2 factory;

    public b_2(AssetManager assets, int kind, a_2 factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }
}
