// Stand-in for an internal Mobile Ads elapsed-time metrics listener.
package com.google.android.gms.internal.ads;

public interface Ew {
    void g(int id, long startMillis);

    void m(String name, int id, long startMillis);
}
