// Stand-in for Glide's ArrayPool: c takes an array of at least the size, g returns it to the pool.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;

public class ArrayPool {
    private final ArrayList<Object> pooled = new ArrayList<>();

    public synchronized Object c(int size, Class<?> arrayClass) {
        for (Iterator<Object> it = pooled.iterator(); it.hasNext(); ) {
            Object array = it.next();
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                it.remove();
                return array;
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void g(Object array) {
        // Keeps every array without bound, unlike Glide's LruArrayPool, which evicts past its byte
        // limit.
        pooled.add(array);
    }
}
