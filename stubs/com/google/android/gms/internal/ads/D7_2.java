// Stand-in for the builder of the ad request's detail message.
package com.google.android.gms.internal.ads;

public class D7_2 extends gC {
    public D7_2(E7_2 message) {
        super(message);
    }
}
