// Stand-in for the Facebook SDK's feature-check callback: told whether a feature is enabled.
package com.facebook.internal;

public interface o_2 {
    void c(boolean enabled);
}
