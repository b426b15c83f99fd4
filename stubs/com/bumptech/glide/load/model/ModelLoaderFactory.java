// Stand-in for Glide's ModelLoaderFactory: build builds a loader.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);
}
