// Stand-in for Glide's MultiModelLoaderFactory handed to loader factories.
package com.bumptech.glide.load.model;

public class MultiModelLoaderFactory {
}
