// Stand-in for Room's Migration: a start version, b end version.
package y0;

public class a_2 {
    public final int a;
    public final int b;

    public a_2(int startVersion, int endVersion) {
        a = startVersion;
        b = endVersion;
    }
}
