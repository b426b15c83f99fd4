// Stand-in for a stored cache record: the bytes of one entry.
package store;

public class Record {
    public final byte[] data;

    public Record(byte[] data) {
        this.data = data;
    }
}
