// Stand-in for a protobuf message builder: e the message being built, d() copy-on-write, b() build.
package com.google.android.gms.internal.ads;

public class gC {
    public Object e;

    public gC(Object message) {
        e = message;
    }

    public void d() {
    }

    public Object b() {
        return e;
    }
}
