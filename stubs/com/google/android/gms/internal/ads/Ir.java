// Stand-in for the ad SDK's event reporter: collects fields and records, h() logs them.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Ir {
    private final List<Object> pending = new ArrayList<>();

    public void a(Fr record) { pending.add(record.n()); }

    public void c(Object error) { pending.add(error); }

    public void e(Object value) { pending.add(value); }

    public void g(Object value) { pending.add(value); }

    public void h() {
        Log.d("AdReporter", pending.toString());
        pending.clear();
    }
}
