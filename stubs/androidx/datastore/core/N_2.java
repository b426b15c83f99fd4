// Stand-in for androidx SingleProcessDataStore: s the data flow, a(transform, continuation) updates it.
package androidx.datastore.core;

import coroutines.CoroutineContinuation;

public class N_2 {
    public final kotlinx.coroutines.flow.Flow s = new kotlinx.coroutines.flow.Flow();
    public Object lastTransform;

    public Object a(Object transform, CoroutineContinuation continuation) {
        // No coroutine machinery here: the transform is recorded and nothing is suspended.
        lastTransform = transform;
        return null;
    }
}
