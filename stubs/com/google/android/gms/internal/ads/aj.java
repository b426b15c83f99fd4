// Stand-in for the signal-generation result future.
package com.google.android.gms.internal.ads;

public class aj extends XC {
}
