// Stand-in for Glide's BitmapResource: a bitmap together with the pool it came from.
package bitmap;

import android.graphics.Bitmap;
import engine.ResourceHolder;
import pool.BitmapStore;

public class BitmapHolder extends ResourceHolder {
    public final BitmapStore pool;

    private BitmapHolder(Bitmap bitmap, BitmapStore pool) {
        super(bitmap);
        this.pool = pool;
    }

    // Null for a null bitmap, as in Glide.
    public static BitmapHolder obtain(Bitmap bitmap, BitmapStore pool) {
        return bitmap == null ? null : new BitmapHolder(bitmap, pool);
    }
}
