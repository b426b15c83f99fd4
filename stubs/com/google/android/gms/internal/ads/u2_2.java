// Stand-in for the media player's timed-text region: its placement fields.
package com.google.android.gms.internal.ads;

public class u2_2 {
    public final String a;
    public final float b;
    public final float c;
    public final int d;
    public final int e;
    public final float f;
    public final float g;
    public final int h;
    public final float i;
    public final int j;

    public u2_2(String id, float position, float line, int lineType, int lineAnchor, float width, float height,
            int textSizeType, float textSize, int verticalType) {
        a = id;
        b = position;
        c = line;
        d = lineType;
        e = lineAnchor;
        f = width;
        g = height;
        h = textSizeType;
        i = textSize;
        j = verticalType;
    }
}
