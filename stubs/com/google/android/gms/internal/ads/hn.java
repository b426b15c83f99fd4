// Stand-in for the Mobile Ads SDK's signal handler.
package com.google.android.gms.internal.ads;

public class hn {
}
