// Stand-in for a Mobile Ads SDK parent component: the providers O, d, g and p its children use.
package com.google.android.gms.internal.ads;

public class Df {
    public Object O;
    public Object d;
    public Object g;
    public Object p;
}
