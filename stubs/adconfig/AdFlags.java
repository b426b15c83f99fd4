// Stand-in for the ad SDK's remote flags: every flag reads as off.
package adconfig;

public final class AdFlags {
    public static final AdFlags instance = new AdFlags();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }
}
