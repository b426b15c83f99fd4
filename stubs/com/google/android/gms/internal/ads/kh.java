// Stand-in for the media player's cue builder; a() builds the cue.
package com.google.android.gms.internal.ads;

import android.text.SpannableStringBuilder;

public class kh {
    static final float UNSET = -3.4028235E38f;
    public CharSequence a = new SpannableStringBuilder();
    public float e = UNSET;
    public int f = Integer.MIN_VALUE;
    public int g = Integer.MIN_VALUE;
    public float h = UNSET;
    public int i = Integer.MIN_VALUE;
    public int j = Integer.MIN_VALUE;
    public float k = UNSET;
    public float l = UNSET;
    public float m = UNSET;
    public int n = Integer.MIN_VALUE;

    /**
     * Alignments and bitmap are always null; ExoPlayer's builder passes set ones.
     */
    public vh a() {
        return new vh(a, null, null, null, e, f, g, h, i, j, k, l, m, n, 0.0f);
    }
}
