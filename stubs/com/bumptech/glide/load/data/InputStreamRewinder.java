// Stand-in for Glide's InputStreamRewinder: buffers a stream and marks it so it can be re-read.
package com.bumptech.glide.load.data;

import bitmap.BufferedImageStream;
import java.io.InputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class InputStreamRewinder {
    public static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    public final BufferedImageStream b;

    public InputStreamRewinder(InputStream is, ArrayPool pool) {
        // The pool is unused here, unlike Glide, which buffers through it.
        b = new BufferedImageStream(is);
        b.mark(MARK_READ_LIMIT);
    }
}
