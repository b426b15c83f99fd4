// Stand-in for an ad SDK callback type.
package com.google.android.gms.internal.ads;

public class Xd {
}
