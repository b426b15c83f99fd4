// Stand-in for the ad SDK's ChaCha20 cipher core: 32-byte key, 12-byte nonce, 64-byte key stream blocks (the JDK's ChaCha20).
package com.google.android.gms.internal.ads;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;

import javax.crypto.Cipher;
import javax.crypto.spec.ChaCha20ParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class Gy {
    public final int a;
    private final SecretKeySpec key;

    public Gy(byte[] keyBytes, int initialCounter) throws InvalidKeyException {
        if (keyBytes.length != 32) {
            throw new InvalidKeyException("The key length in bytes must be 32.");
        }
        this.key = new SecretKeySpec(keyBytes, "ChaCha20");
        this.a = initialCounter;
    }

    // Nonce length in bytes.
    public int g() {
        return 12;
    }

    // The key stream block for the counter and nonce: ChaCha20 over 64 zero bytes.
    public ByteBuffer k(int counter, byte[] nonce) throws GeneralSecurityException {
        if (nonce.length != g()) {
            throw new GeneralSecurityException("The nonce length (in bytes) must be " + g());
        }
        Cipher cipher = Cipher.getInstance("ChaCha20", "SunJCE"); // the JDK provider honours the block counter
        cipher.init(Cipher.ENCRYPT_MODE, key, new ChaCha20ParameterSpec(nonce, counter));
        return ByteBuffer.wrap(cipher.doFinal(new byte[64]));
    }
}
