// Stand-in for the Mobile Ads SDK flag registry; its reader answers every flag with off.
package flags;

public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();

    public final Reader reader = new Reader();

    public static final class Reader {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
