// Stand-in for the OM SDK's ad session configuration factory.
package com.google.android.gms.internal.ads;

public final class xt {
    public final ws creativeType;
    public final zs impressionType;
    public final As impressionOwner;
    public final As mediaEventsOwner;
    public final boolean isolateVerificationScripts;

    private xt(ws creativeType, zs impressionType, As impressionOwner, As mediaEventsOwner, boolean isolate) {
        this.creativeType = creativeType;
        this.impressionType = impressionType;
        this.impressionOwner = impressionOwner;
        this.mediaEventsOwner = mediaEventsOwner;
        this.isolateVerificationScripts = isolate;
    }

    /**
     * Nothing is checked here, while the OM SDK throws on nulls or impression owner NONE.
     */
    public static xt a(ws creativeType, zs impressionType, As impressionOwner, As mediaEventsOwner, boolean isolate) {
        return new xt(creativeType, impressionType, impressionOwner, mediaEventsOwner, isolate);
    }
}
