// Stand-in for the Mobile Ads SDK's background initialisation task.
package J2;

import android.content.Context;

public final class C0_2 implements Runnable {
    public final E0_2 owner;
    public final Context context;
    public final int kind;

    public C0_2(E0_2 owner, Context context, int kind) {
        this.owner = owner;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        owner.b(context);
    }
}
