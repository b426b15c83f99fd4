// Stand-in for Glide's ImageHeaderParserUtils: asks each parser in turn, rewinding the stream after each.
package imageheader;

import com.bumptech.glide.load.ImageHeaderParser;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class HeaderParserUtils {
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    private HeaderParserUtils() {
    }

    public static ImageHeaderParser.ImageType getType(List<?> parsers, InputStream is, ArrayPool pool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Glide first wraps a stream without mark support in a RecyclableBufferedInputStream from
        // the pool; this stub skips that, so such a stream may fail at reset.
        is.mark(MARK_READ_LIMIT);
        for (Object parser : parsers) {
            try {
                ImageHeaderParser.ImageType type = ((ImageHeaderParser) parser).getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List<?> parsers, InputStream is, ArrayPool pool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        is.mark(MARK_READ_LIMIT);
        for (Object parser : parsers) {
            try {
                int orientation = ((ImageHeaderParser) parser).getOrientation(is, pool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                is.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
