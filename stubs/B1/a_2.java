// Stand-in for Glide's asset fetcher factory: builds a data fetcher for an asset path.
package B1;

import android.content.res.AssetManager;

public interface a_2 {
    com.bumptech.glide.load.data.DataFetcher r(AssetManager assets, String path);
}
