// Stand-in for RxJava's EmptyCompletableObserver: ignores completion and logs an error nobody handled.
package io.reactivex.rxjava3.internal.observers;

import android.util.Log;
import io.reactivex.rxjava3.core.CompletableObserver;

public final class EmptyCompletableObserver implements CompletableObserver {
    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable error) {
        // RxJava sends this to RxJavaPlugins.onError instead of logging it.
        Log.w("RxJava", "Completable failed", error);
    }
}
