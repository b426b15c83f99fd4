// Stand-in for Guava's ImmutableList: a fixed list.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;

public class xv extends AbstractList<Object> {
    private final Object[] items;

    public xv(Object[] items) {
        // Keeps the caller's array without the copying or null checks Guava's ImmutableList does.
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
