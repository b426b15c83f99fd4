// Stand-in for Kotlin's collection-to-array helper: fills the array from size and iterator.
package kotlin.jvm.internal;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class j_2 {
    public static Object[] a(Collection<?> collection) {
        return b(collection, new Object[0]);
    }

    public static Object[] b(Collection<?> collection, Object[] array) {
        int size = collection.size();
        Object[] result = array.length >= size ? array : (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        Iterator<?> it = collection.iterator();
        // Kotlin's helper grows or trims the array to the iterator's actual count; this loop stops
        // at size.
        for (int i = 0; i < size && it.hasNext(); i++) {
            result[i] = it.next();
        }
        if (result.length > size) {
            result[size] = null;
        }
        return result;
    }
}
