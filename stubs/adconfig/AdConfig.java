// Stand-in for the ad SDK's remote flag reader used by the signal generator: a flag reads its value (P7_2).
package adconfig;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(Object flag) {
            return ((com.google.android.gms.internal.ads.P7_2) flag).p();
        }
    }
}
