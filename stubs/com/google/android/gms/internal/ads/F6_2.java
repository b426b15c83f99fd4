// Stand-in for ExoPlayer's track-info factory: infos of one track group.
package com.google.android.gms.internal.ads;

public interface F6_2 {
    xv b(int rendererIndex, oa group, int[] support);
}
