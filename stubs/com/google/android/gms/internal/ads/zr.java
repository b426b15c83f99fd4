// Stand-in for the Mobile Ads SDK's signal-loading stages.
package com.google.android.gms.internal.ads;

public enum zr {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}
