// Stand-in for ContentInfoCompat: wraps its compat implementation.
package androidx.core.view;

public final class f_2 {
    public final e_2 a;

    public f_2(e_2 compat) {
        a = compat;
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
