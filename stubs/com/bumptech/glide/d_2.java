// Stand-in for an obfuscated static helper called with an activity and two strings; it has no visible effect here.
package com.bumptech.glide;

import android.content.Context;

public final class d_2 {
    private d_2() {
    }

    public static void q(Context context, String first, String second) {
    }
}
