// Stand-in for the Audience Network SDK's Ad: any loadable ad.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
