// Stand-in for a Mobile Ads SDK component holder: e is its loader.
package com.google.android.gms.internal.ads;

public class go {
    public Object e;
}
