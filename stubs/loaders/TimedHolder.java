// Stand-in for a timed holder: a delay in milliseconds and a kind.
package loaders;

public class TimedHolder {
    public final long delayMillis;
    public final int kind;

    public TimedHolder(long delayMillis, int kind) {
        this.delayMillis = delayMillis;
        this.kind = kind;
    }
}
