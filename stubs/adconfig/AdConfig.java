// Stand-in for the ad SDK's remote flag reader used by the signal generator: every flag reads as off.
package adconfig;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
