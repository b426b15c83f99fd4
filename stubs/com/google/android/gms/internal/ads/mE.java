// Stand-in for the Firebase base exception that remote-config errors extend.
package com.google.android.gms.internal.ads;

public class mE extends Exception {
    public mE(String message) {
        super(message);
    }

    public mE(String message, Throwable cause) {
        super(message, cause);
    }
}
