// Stand-in for a DataStore callback that maps an a_2 input to a value.
package androidx.datastore.core;

public interface b_2 {
    Object d(a_2 input);
}
