// Stand-in for the ad SDK's ad holder whose listener is t.
package com.google.android.gms.internal.ads;

public class qi {
    public Object t;
}
