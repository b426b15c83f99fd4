// Stand-in for Lottie's network cache provider: e is the context whose cache dir is used.
package H6;

import android.content.Context;

public class g_2 {
    public final Context e;

    public g_2(Context context) {
        e = context;
    }
}
