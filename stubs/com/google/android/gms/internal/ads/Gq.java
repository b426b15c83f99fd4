// Stand-in for the Mobile Ads SDK's ad request settings.
package com.google.android.gms.internal.ads;

public class Gq {
}
