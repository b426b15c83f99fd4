// Stand-in for a Play services settable future: m1 sets the result once.
package com.google.android.gms.internal.ads;

public class XC {
    private Object result;
    private boolean done;

    public synchronized boolean m1(Object value) {
        if (done) {
            return false;
        }
        result = value;
        done = true;
        return true;
    }

    public synchronized Object getResult() {
        return result;
    }
}
