// Stand-in for Guava's ImmutableCollection.Builder.expandedCapacity.
package com.google.android.gms.internal.ads;

public final class bv {
    private bv() {
    }

    public static int d(int oldCapacity, int minCapacity) {
        if (minCapacity < 0) {
            throw new IllegalArgumentException("cannot store more than MAX_VALUE elements");
        }
        if (minCapacity <= oldCapacity) {
            return oldCapacity;
        }
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        // Overflow stays negative here; Guava clamps it to Integer.MAX_VALUE.
        return capacity < minCapacity ? Integer.highestOneBit(minCapacity - 1) << 1 : capacity;
    }
}
