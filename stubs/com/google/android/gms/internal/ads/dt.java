// Stand-in for ad SDK helpers: a non-negative check, the Poly1305 MAC and a sized LinkedHashMap.
package com.google.android.gms.internal.ads;

import java.math.BigInteger;
import java.util.LinkedHashMap;

public final class dt {
    private static final BigInteger P = BigInteger.ONE.shiftLeft(130).subtract(BigInteger.valueOf(5));
    private static final BigInteger CLAMP = new BigInteger("0ffffffc0ffffffc0ffffffc0fffffff", 16);

    public static int g(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    // Poly1305 tag (16 bytes) of data under a 32-byte one-time key.
    public static byte[] l(byte[] key, byte[] data) {
        // The key length is not checked: bytes past 32 are ignored and a shorter key throws an
        // index error, while Tink rejects any key not 32 bytes long.
        BigInteger r = littleEndian(key, 0, 16).and(CLAMP);
        BigInteger s = littleEndian(key, 16, 16);
        BigInteger acc = BigInteger.ZERO;
        for (int i = 0; i < data.length; i += 16) {
            int len = Math.min(16, data.length - i);
            BigInteger n = littleEndian(data, i, len).setBit(8 * len);
            acc = acc.add(n).multiply(r).mod(P);
        }
        byte[] big = acc.add(s).toByteArray();
        byte[] tag = new byte[16];
        for (int i = 0; i < 16 && i < big.length; i++) {
            tag[i] = big[big.length - 1 - i];
        }
        return tag;
    }

    private static BigInteger littleEndian(byte[] bytes, int offset, int len) {
        byte[] big = new byte[len + 1];
        for (int i = 0; i < len; i++) {
            big[len - i] = bytes[offset + i];
        }
        return new BigInteger(big);
    }

    public static <K, V> LinkedHashMap<K, V> o(int expectedSize) {
        return new LinkedHashMap<>(Math.max(expectedSize * 4 / 3 + 1, 16));
    }
}
