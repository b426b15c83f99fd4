// Stand-in for androidx SingleProcessDataStore: data is the data flow, updateData(transform, continuation) updates it.
package androidx.datastore.core;

import coroutines.CoroutineContinuation;

public class SingleProcessDataStore {
    public final kotlinx.coroutines.flow.Flow data = new kotlinx.coroutines.flow.Flow();
    public Object lastTransform;

    public Object updateData(Object transform, CoroutineContinuation continuation) {
        // No coroutine machinery here: the transform is recorded and nothing is suspended.
        lastTransform = transform;
        // Always null; AndroidX's store writes the transformed data and resumes with it.
        return null;
    }
}
