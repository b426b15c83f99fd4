// Stand-in for the Mobile Ads request builder: b network extras by adapter, d test device ids.
package J2;

import android.os.Bundle;

import java.util.HashSet;

public class z0_2 {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}
