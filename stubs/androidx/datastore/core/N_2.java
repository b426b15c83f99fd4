// Stand-in for androidx SingleProcessDataStore: s the data flow, a(transform, continuation) updates it.
package androidx.datastore.core;

public class N_2 {
    public final kotlinx.coroutines.flow.c_2 s = new kotlinx.coroutines.flow.c_2();
    public Object lastTransform;

    public Object a(Object transform, B7.c_2 continuation) {
        // No coroutine machinery here: the transform is recorded and nothing is suspended.
        lastTransform = transform;
        return null;
    }
}
