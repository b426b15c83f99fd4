// Stand-in for the Facebook SDK's fetched app settings; g = automatic app-activation logging enabled.
package com.facebook.internal;

public class v_2 {
    public final boolean g;

    public v_2(boolean g) {
        this.g = g;
    }
}
