// Stand-in for an ad SDK / media data type with no members used.
package com.google.android.gms.internal.ads;

public class Yp {
}
