// Stand-in for the Mobile Ads background loader task: runs the query-info load for the request on its thread.
package F4;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.mc;

public class c_2 implements Runnable {
    private final Context context;
    private final AdRequest request;
    private final QueryInfoGenerationCallback callback;
    private final int kind;
    private final boolean flag;

    public c_2(Context context, AdRequest request, QueryInfoGenerationCallback callback, int kind, boolean flag) {
        this.context = context;
        this.request = request;
        this.callback = callback;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        new mc(context, 0, request.a).r(callback);
    }
}
