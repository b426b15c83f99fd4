// Stand-in for the ad SDK's remote flag store: a flag reads its value (P7_2).
package adrequest;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Reader reader = new Reader();

    public static class Reader {
        public Object get(Object flag) {
            return ((com.google.android.gms.internal.ads.P7_2) flag).p();
        }
    }
}
