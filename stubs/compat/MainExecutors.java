// Stand-in for the compat main-thread executor of a context.
package compat;

import android.content.Context;

import java.util.concurrent.Executor;

public final class MainExecutors {
    public static Executor get(Context context) {
        // Needs API 28, unlike ContextCompat.getMainExecutor, which also works on older levels.
        return context.getMainExecutor();
    }
}
