// Stand-in for Room's Migration: a start version, b end version.
package androidx.room.migration;

/**
 * Unlike Room's abstract Migration, this class has no migrate method.
 */
public class Migration {
    public final int a;
    public final int b;

    public Migration(int startVersion, int endVersion) {
        a = startVersion;
        b = endVersion;
    }
}
