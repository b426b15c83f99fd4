// Stand-in for Glide's byte array pool handed to header parsers (buffers are allocated directly).
package pool;

public class ArrayPool {
}
