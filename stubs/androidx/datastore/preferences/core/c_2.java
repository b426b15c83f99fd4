// Stand-in for the Preferences DataStore edit wrapper around a transform.
package androidx.datastore.preferences.core;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public class c_2 {
    public final Function2<Object, Continuation<Object>, Object> transform;
    public final Object continuation;

    public c_2(Function2<Object, Continuation<Object>, Object> transform, Object continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }
}
