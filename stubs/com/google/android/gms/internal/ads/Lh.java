// Stand-in for the ad SDK's load listener: J0() receives the load error.
package com.google.android.gms.internal.ads;

public class Lh {
    public Object lastError;

    public void J0(Object error) {
        lastError = error;
    }
}
