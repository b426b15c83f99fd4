// Stand-in for Glide's Uri model loader: content Uris are fetched through the factory's fetchers.
package com.bumptech.glide.load.model;

import android.net.Uri;

public class UriLoader implements ModelLoader {
    public final LocalUriFetcherFactory factory;

    public UriLoader(LocalUriFetcherFactory factory) {
        this.factory = factory;
    }

    // Stand-in for Glide's UriLoader.LocalUriFetcherFactory: builds a data fetcher for a content Uri.
    public interface LocalUriFetcherFactory {
        com.bumptech.glide.load.data.DataFetcher build(Uri uri);
    }
}
