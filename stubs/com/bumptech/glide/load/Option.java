// Stand-in for Glide's Option: only its CacheKeyUpdater is used here.
package com.bumptech.glide.load;

import java.security.MessageDigest;

public final class Option {
    private Option() {
    }

    // Stand-in for Glide's Option.CacheKeyUpdater: update adds a value to a cache-key digest.
    public interface CacheKeyUpdater {
        void update(byte[] keyBytes, Object value, MessageDigest messageDigest);
    }
}
