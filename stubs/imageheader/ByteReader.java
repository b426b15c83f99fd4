// Stand-in for Glide's image-header Reader over a stream.
package imageheader;

import java.io.IOException;

public interface ByteReader {
    short readByte() throws IOException;

    int readFully(int length, byte[] bytes) throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long byteCount) throws IOException;
}
