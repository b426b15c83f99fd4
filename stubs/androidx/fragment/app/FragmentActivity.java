// Stand-in for androidx FragmentActivity: an Activity that hosts fragments through its FragmentManager;
// back undoes the last fragment transaction first.
package androidx.fragment.app;

import android.app.Activity;

/**
 * Extends Activity directly; AndroidX's extends ComponentActivity.
 */
public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    public void onBackPressed() {
        if (!fragmentManager.popBackStack()) {
            super.onBackPressed();
        }
    }
}
