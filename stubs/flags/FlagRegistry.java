// Stand-in for the Mobile Ads SDK flag registry; its reader answers a flag's value (P7_2).
package flags;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object get(Object flag) {
            return ((com.google.android.gms.internal.ads.P7_2) flag).p();
        }
    }
}
