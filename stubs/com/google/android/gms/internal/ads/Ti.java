// Stand-in for the ad SDK's shared state: provider E, the OM SDK activation flag (M.e, off until activated),
// and k() which turns a throwable into an ad error with a code.
package com.google.android.gms.internal.ads;

public final class Ti {
    public static final Object E = new Object();
    public static final Activation M = new Activation();

    public static AdError k(Throwable throwable, Object requestInfo) {
        String message = throwable == null ? "Internal error." : String.valueOf(throwable.getMessage());
        return new AdError(0, message);
    }

    public static class Activation {
        public volatile boolean e;
    }

    public static class AdError {
        public final int code;
        public final String message;

        public AdError(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }
}
