/*
 * Pairs a kind code with optional text: string constructors give kind 0 unless a kind is passed,
 * and the byte-array one gives kind 1.
 */
package app.value;

import java.util.Objects;

public final class TaggedValue {
    public final int kind;
    public final String text;

    public TaggedValue(int kind, String str) {
        this.kind = kind;
        this.text = str;
    }

    public TaggedValue(String str) {
        this.text = str;
        this.kind = 0;
    }

    public TaggedValue(byte[] bArr) {
        // The bytes are only checked for null and never kept, so text stays null.
        Objects.requireNonNull(bArr);
        this.text = null;
        this.kind = 1;
    }
}
