// Stand-in for Guava's ImmutableList.asImmutableList(array, length).
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class hv {
    private hv() {
    }

    public static xv t(int size, Object[] items) {
        return new xv(Arrays.copyOf(items, size));
    }
}
