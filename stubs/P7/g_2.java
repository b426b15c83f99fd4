// Stand-in for Kotlin's StringsKt: V tells whether text contains other.
package P7;

public final class g_2 {
    private g_2() {
    }

    public static boolean V(CharSequence text, CharSequence other) {
        return text.toString().contains(other);
    }
}
