// Stand-in for a Mobile Ads SDK event object passed to I3 listeners.
package com.google.android.gms.internal.ads;

public class J3_2 {
}
