// Stand-in for the Mobile Ads SDK's mediation adapter creator handed to the settings manager.
package com.google.android.gms.internal.ads;

public class Ta {
}
