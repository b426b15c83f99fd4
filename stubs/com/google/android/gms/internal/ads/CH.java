// Stand-in for a Mobile Ads SDK loader step: turns an input into the loaded value.
package com.google.android.gms.internal.ads;

public interface CH {
    Object k_4(Object input) throws Exception;
}
