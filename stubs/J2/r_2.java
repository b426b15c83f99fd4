// Stand-in for the Mobile Ads SDK's client singleton; d.c reads remote flags (their P7_2 values).
package J2;

import adconfig.AdFlags;

public final class r_2 {
    public static final r_2 d = new r_2();
    public final AdFlags.Flags c = new AdFlags.Flags();

    private r_2() {
    }
}
