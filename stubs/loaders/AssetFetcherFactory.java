// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: builds a fetcher for an asset path.
package loaders;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.DataFetcher;

public interface AssetFetcherFactory {
    DataFetcher createAssetFetcher(AssetManager assetManager, String model);
}
