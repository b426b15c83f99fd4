// Stand-in for Glide's asset Uri model loader: asset paths are fetched through the factory's fetchers.
package com.bumptech.glide.load.model;

import android.content.res.AssetManager;

public class AssetUriLoader implements ModelLoader {
    public final AssetManager assets;
    public final int kind;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assets, int kind, AssetFetcherFactory factory) {
        this.assets = assets;
        this.kind = kind;
        this.factory = factory;
    }

    // Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: builds a data fetcher for an asset path.
    public interface AssetFetcherFactory {
        com.bumptech.glide.load.data.DataFetcher buildFetcher(AssetManager assets, String path);
    }
}
