// Stand-in for a Mobile Ads latency recorder: x keeps the last elapsed times by id and by name.
package I2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class h_2 {
    public final Recorder x = new Recorder();

    public static class Recorder {
        public final Map<Integer, Long> byId = new ConcurrentHashMap<>();
        public final Map<String, Long> byName = new ConcurrentHashMap<>();

        public void m(int id, long elapsedMillis) {
            byId.put(id, elapsedMillis);
        }

        public void n(int id, long elapsedMillis, Object extra, Object extra2, String name) {
            byId.put(id, elapsedMillis);
            if (name != null) {
                byName.put(name, elapsedMillis);
            }
        }
    }
}
