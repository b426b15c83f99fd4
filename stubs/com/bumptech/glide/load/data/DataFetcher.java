// Stand-in for Glide's DataFetcher: a fetcher of one model's data (only its type is used here).
package com.bumptech.glide.load.data;

public interface DataFetcher {
}
