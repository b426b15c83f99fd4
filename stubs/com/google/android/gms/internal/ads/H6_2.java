// Stand-in for the Mobile Ads SDK's app info message.
package com.google.android.gms.internal.ads;

public class H6_2 {
}
