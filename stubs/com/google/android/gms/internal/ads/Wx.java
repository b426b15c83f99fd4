// Stand-in for Tink's AesGcmParameters: key size, IV size and variant.
package com.google.android.gms.internal.ads;

public class Wx {
    public final int keySizeBytes;
    public final int ivSizeBytes;
    public final Vx variant;

    /**
     * Any key size passes here; Tink allows only 16, 24 or 32 bytes.
     */
    public Wx(int keySizeBytes, int ivSizeBytes, Vx variant) {
        this.keySizeBytes = keySizeBytes;
        this.ivSizeBytes = ivSizeBytes;
        this.variant = variant;
    }
}
