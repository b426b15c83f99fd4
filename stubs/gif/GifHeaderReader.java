// Stand-in for Glide's GifHeaderParser: rawData the input buffer, header the parsed header.
package gif;

import java.nio.ByteBuffer;

public class GifHeaderReader {
    public ByteBuffer rawData;
    public Object header;
}
