// Stand-in for the builder of the ad request's app-info message.
package com.google.android.gms.internal.ads;

public class I6_2 extends gC {
    public I6_2(J6_2 message) {
        super(message);
    }
}
