// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: builds a fetcher for a content Uri.
package loaders;

import android.net.Uri;
import com.bumptech.glide.load.data.e_2;

public interface FetcherFactory {
    e_2 createFetcher(Uri model);
}
