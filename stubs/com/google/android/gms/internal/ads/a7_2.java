// Stand-in for the Mobile Ads SDK's request detail message.
package com.google.android.gms.internal.ads;

public class a7_2 {
}
