// Stand-in for the ad SDK's remote flag registry: a flag reads its value (P7_2).
package config;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(Object flag) {
            return ((com.google.android.gms.internal.ads.P7_2) flag).p();
        }
    }
}
