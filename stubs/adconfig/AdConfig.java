// Stand-in for the ad SDK's remote flag reader used by the signal generator: flags read as off unless a value was received.
package adconfig;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final Flags flags = new Flags();

    public static class Flags {
        /** Values received for flags; any other flag reads as off. */
        public final java.util.Map<Object, Object> values = new java.util.concurrent.ConcurrentHashMap<>();

        public Object get(Object flag) {
            return values.getOrDefault(flag, Boolean.FALSE);
        }
    }
}
