// Stand-in for Dagger's Preconditions.checkNotNull(value, name).
package com.google.android.gms.internal.ads;

public final class ft {
    private ft() {
    }

    /**
     * Dagger's checkNotNull returns the value; this returns nothing.
     */
    public static void i(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " cannot be null");
        }
    }
}
