// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: builds a fetcher for a Uri.
package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

public interface UriLoaderFactory {
    e_2 buildUriFetcher(Uri uri);
}
