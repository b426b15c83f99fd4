// Stand-in for the crash-reporting SDK's clock.
package clock;

public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
