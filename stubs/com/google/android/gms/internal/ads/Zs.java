// Stand-in for the ad SDK's weak view reference.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public class Zs extends WeakReference<Object> {
    public Zs(Object referent) {
        super(referent);
    }
}
