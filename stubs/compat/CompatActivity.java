// Stand-in for appcompat's AppCompatActivity: O returns its fragment manager.
package compat;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class CompatActivity extends FragmentActivity {
    public FragmentManager O() {
        return getSupportFragmentManager();
    }
}
