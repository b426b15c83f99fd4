// Stand-in for the media player's subtitle cue: text or bitmap plus its placement.
package com.google.android.gms.internal.ads;

import android.graphics.Bitmap;
import android.text.Layout;

public class vh {
    public final CharSequence a;
    public final Layout.Alignment b;
    public final Layout.Alignment c;
    public final Bitmap d;
    public final float e;
    public final int f;
    public final int g;
    public final float h;
    public final int i;
    public final int j;
    public final float k;
    public final float l;
    public final float m;
    public final int n;
    public final float o;

    public vh(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, int verticalType, float shearDegrees) {
        // Keeps the text as passed, with no check; ExoPlayer's Cue copies it and requires exactly
        // one of text or bitmap.
        a = text;
        b = textAlignment;
        c = multiRowAlignment;
        d = bitmap;
        e = line;
        f = lineType;
        g = lineAnchor;
        h = position;
        i = positionAnchor;
        j = textSizeType;
        k = textSize;
        l = size;
        m = bitmapHeight;
        n = verticalType;
        o = shearDegrees;
    }
}
