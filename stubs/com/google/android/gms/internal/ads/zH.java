// Stand-in for ExoPlayer's track selection parameters: viewport width e, height f, orientation may change h.
package com.google.android.gms.internal.ads;

public class zH {
    public int e = Integer.MAX_VALUE;
    public int f = Integer.MAX_VALUE;
    public boolean h = true;
}
