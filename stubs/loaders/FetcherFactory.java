// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: builds a fetcher for a content Uri.
package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherFactory {
    DataFetcher createFetcher(Uri model);
}
