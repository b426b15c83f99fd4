// Stand-in for the media player's subtitle interface: event count, event time by index, cues at a time.
package com.google.android.gms.internal.ads;

import java.util.List;

public interface U1_2 {
    int a();

    long B(int index);

    List<?> e(long timeUs);
}
