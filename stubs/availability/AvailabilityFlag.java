// Stand-in for the Play services availability flag.
package availability;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AvailabilityFlag {
    public static final AtomicBoolean flag = new AtomicBoolean();
}
