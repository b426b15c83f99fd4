// Stand-in for a DataStore input object handed to b_2 callbacks.
package androidx.datastore.core;

public class a_2 {
}
