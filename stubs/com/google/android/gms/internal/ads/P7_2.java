// Stand-in for one Mobile Ads SDK flag: it holds its value, a typed default (off, or a number) until set; every
// stand-in flag reader (FlagStore, FlagRegistry, AdConfig, AdFlags, ClientConfig) answers the flag's value.
package com.google.android.gms.internal.ads;

public class P7_2 {
    public Object value;

    public P7_2(Object defaultValue) {
        value = defaultValue;
    }

    public P7_2() {
        this(Boolean.FALSE);
    }

    public Object p() {
        return value;
    }
}
