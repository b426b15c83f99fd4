// Stand-in for Glide's bitmap pool.
package pool;

public class BitmapStore {
}
