// Stand-in for HandlerCompat's API 28 path: an asynchronous Handler on the looper.
package N;

import android.os.Handler;
import android.os.Looper;

public final class h_2 {
    private h_2() {
    }

    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
