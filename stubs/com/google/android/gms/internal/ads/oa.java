// Stand-in for ExoPlayer's TrackGroup: a formats of d; a format has width t, height u and a() pixel count.
package com.google.android.gms.internal.ads;

public class oa {
    public final int a;
    public final Format[] d;

    /**
     * Zero formats pass here; ExoPlayer's TrackGroup rejects an empty group.
     */
    public oa(Format... formats) {
        a = formats.length;
        d = formats;
    }

    public static class Format {
        public final int t;
        public final int u;

        public Format(int width, int height) {
            t = width;
            u = height;
        }

        /** Pixel count, or -1 when a side is unknown. */
        public int a() {
            return t == -1 || u == -1 ? -1 : t * u;
        }
    }
}
