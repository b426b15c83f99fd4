// Stand-in for androidx DataStore: updateData updates data through a transform, getData is the data flow.
package androidx.datastore.core;

import coroutines.CoroutineContinuation;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface DataStore {
    Object updateData(Function2<Object, Continuation<Object>, Object> transform, CoroutineContinuation continuation);

    kotlinx.coroutines.flow.Flow getData();
}
