// Stand-in for Glide's recyclable buffered stream: a BufferedInputStream exposing its buffer and mark limit.
package bitmap;

import java.io.BufferedInputStream;
import java.io.InputStream;

public class BufferedImageStream extends BufferedInputStream {
    public BufferedImageStream(InputStream in) {
        super(in, 64 * 1024);
    }

    public byte[] getBuffer() {
        return buf;
    }

    public int getMarkLimit() {
        return marklimit;
    }

    public void setMarkLimit(int markLimit) {
        marklimit = markLimit;
    }
}
