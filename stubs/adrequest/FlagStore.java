// Stand-in for the ad SDK's remote flag store: every flag reads as off.
package adrequest;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Reader reader = new Reader();

    public static class Reader {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
