// Stand-in for androidx DataStore: a updates data through a transform, getData is the data flow.
package androidx.datastore.core;

public interface k_2 {
    Object a(I7.p_2 transform, B7.c_2 continuation);

    kotlinx.coroutines.flow.c_2 getData();
}
