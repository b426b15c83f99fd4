// Stand-in for Kotlin's collection-to-array helper.
package kotlin.jvm.internal;

import java.util.ArrayList;
import java.util.Collection;

public final class j_2 {
    public static Object[] a(Collection<?> collection) {
        return new ArrayList<Object>(collection).toArray();
    }

    public static Object[] b(Collection<?> collection, Object[] array) {
        return new ArrayList<Object>(collection).toArray(array);
    }
}
