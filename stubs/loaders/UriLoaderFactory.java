// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: builds a fetcher for a Uri.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface UriLoaderFactory {
    DataFetcher buildUriFetcher(Uri uri);
}
