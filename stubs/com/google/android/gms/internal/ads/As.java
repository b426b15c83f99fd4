// Stand-in for an OM SDK enum.
package com.google.android.gms.internal.ads;

public enum As {
    JAVASCRIPT
}
