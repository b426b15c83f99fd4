// Stand-in for the ad SDK's event reporting target.
package com.google.android.gms.internal.ads;

public class ql {
}
