// Stand-in for the bookmarked-playlist host: I its subscription, J loaded flag, L the playlist,
// K shows an error, f0 refreshes the view.
package X5;

import java.util.concurrent.atomic.AtomicBoolean;

import C8.c_2;
import K5.b_2;
import R5.a_2;

public class g_2 extends androidx.fragment.app.Fragment {
    public c_2 I;
    public final AtomicBoolean J = new AtomicBoolean(false);
    public b_2 L;
    public a_2 lastError;
    public int refreshes;

    public void K(a_2 error) {
        lastError = error;
    }

    public void f0() {
        refreshes++;
    }
}
