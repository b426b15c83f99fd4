// Stand-in for an OM SDK enum.
package com.google.android.gms.internal.ads;

public enum zs {
    DEFINED_BY_JAVASCRIPT
}
