// Stand-in for a signal-generation result (only its type is used here).
package com.google.android.gms.ads.nonagon.signalgeneration;

public class r_2 {
}
