// Stand-in for a cache entry node: its bytes and whether it was released.
package store;

public class RecordNode {
    public final byte[] data;
    public boolean released;

    public RecordNode(byte[] data) {
        this.data = data;
    }
}
