// Stand-in for the ad SDK's stream-cipher helper: XORs len bytes of input with the key stream into output.
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;

public final class Ts {
    public static void i(ByteBuffer output, ByteBuffer input, ByteBuffer keyStream, int len) {
        for (int i = 0; i < len; i++) {
            output.put((byte) (input.get() ^ keyStream.get()));
        }
    }
}
