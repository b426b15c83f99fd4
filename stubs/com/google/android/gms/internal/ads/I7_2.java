// Stand-in for the ad request message builder: e the message, d() copy-on-write.
package com.google.android.gms.internal.ads;

public class I7_2 {
    public Object e = new J7_2();

    public void d() {
    }
}
