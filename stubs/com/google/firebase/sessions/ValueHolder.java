// Stand-in for a holder of one value (read through e).
package com.google.firebase.sessions;

public class ValueHolder {
    public Object e;

    public ValueHolder(Object e) {
        this.e = e;
    }
}
