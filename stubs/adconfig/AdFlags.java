// Stand-in for the ad SDK's remote flags: a flag reads its value (P7_2).
package adconfig;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return ((com.google.android.gms.internal.ads.P7_2) flag).p();
        }
    }
}
