// Stand-in for Glide's Option.CacheKeyUpdater: c adds a value to a cache-key digest.
package v1;

import java.security.MessageDigest;

public interface h_2 {
    void c(byte[] keyBytes, Object value, MessageDigest messageDigest);
}
