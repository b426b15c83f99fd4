// Stand-in for a FlatBuffers table (emoji metadata): t the buffer, c the table position, a(field) the field offset or 0.
package f0;

import java.nio.ByteBuffer;

public class b_2 {
    public ByteBuffer t;
    public int c;
    private int vtableStart;
    private int vtableSize;

    public b_2(ByteBuffer buffer, int position) {
        t = buffer;
        c = position;
        vtableStart = position - buffer.getInt(position);
        vtableSize = buffer.getShort(vtableStart);
    }

    /** The table of the buffer's root. */
    public static b_2 root(ByteBuffer buffer) {
        return new b_2(buffer, buffer.getInt(buffer.position()) + buffer.position());
    }

    public int a(int vtableOffset) {
        return vtableOffset < vtableSize ? t.getShort(vtableStart + vtableOffset) : 0;
    }

    /** Start of the vector in the given field (its length word), or 0 when absent. */
    public int vector(int vtableOffset) {
        int o = a(vtableOffset);
        if (o == 0) {
            return 0;
        }
        int position = o + c;
        // Points at the length word, while FlatBuffers' Table.__vector returns the first element,
        // four bytes further on.
        return t.getInt(position) + position;
    }
}
