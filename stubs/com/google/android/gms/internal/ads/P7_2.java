// Stand-in for one Mobile Ads SDK flag; the stand-in flag readers answer every flag with off.
package com.google.android.gms.internal.ads;

public class P7_2 {
}
