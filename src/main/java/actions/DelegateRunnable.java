package actions;

import android.app.Activity;
import android.content.Intent;

import app.ads.AdState;
import com.protube.adsfree.vanced.MainActivity;

// Runs a step for a shared-implementation object; kind 24: the splash screen (the AdState's target)
// goes on to MainActivity and closes.
public final class DelegateRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public DelegateRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 24) {
            Activity splash = (Activity) ((AdState) target).target;
            splash.startActivity(new Intent(splash, MainActivity.class));
            splash.finish();
        }
    }
}
