// Stand-in for Glide's Encoder: u writes data to a file, true on success.
package com.bumptech.glide.load;

import java.io.File;

public interface Encoder {
    boolean u(Object data, File file, Options options);
}
