// Stand-in for the obfuscated holder of one value (read through e).
package com.google.firebase.sessions;

public class k_2 {
    public Object e;

    public k_2(Object e) {
        this.e = e;
    }
}
