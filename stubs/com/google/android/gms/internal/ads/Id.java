// Stand-in for an internal Mobile Ads value carried alongside an ad text pair.
package com.google.android.gms.internal.ads;

public class Id {
}
