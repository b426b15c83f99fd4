// Stand-in for ExoPlayer's SeekOperationParams: target time/byte bounds of a binary seek; a(...) estimates the next byte.
package com.google.android.gms.internal.ads;

public class C_2 {
    // a seek time, b target time, c bytes per frame, d/e floor/ceiling time, f/g floor/ceiling byte, h next byte.
    public long a, b, c, d, e, f, g, h;

    public C_2(int kind) {
    }

    public static long a(long targetTime, long floorTime, long ceilingTime, long floorByte, long ceilingByte, long bytesPerFrame) {
        if (floorByte + 1 >= ceilingByte || floorTime + 1 >= ceilingTime) return floorByte;
        float bytesPerTime = (float) (ceilingByte - floorByte) / (ceilingTime - floorTime);
        long estimate = floorByte + (long) ((targetTime - floorTime) * bytesPerTime) - bytesPerFrame;
        return Math.max(floorByte, Math.min(estimate, ceilingByte - 1));
    }
}
