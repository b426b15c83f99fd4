// Stand-in for a loaded Mobile Ads native ad (the stand-in SDK has no creative to carry).
package com.google.android.gms.internal.ads;

public class Sb {
}
