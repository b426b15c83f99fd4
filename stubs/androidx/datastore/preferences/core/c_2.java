// Stand-in for the Preferences DataStore edit wrapper around a transform.
package androidx.datastore.preferences.core;

public class c_2 {
    public final I7.p_2 transform;
    public final Object continuation;

    public c_2(I7.p_2 transform, Object continuation) {
        this.transform = transform;
        this.continuation = continuation;
    }
}
