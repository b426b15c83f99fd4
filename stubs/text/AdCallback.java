// Stand-in for a string helper: the prefix followed by the number.
package text;

public final class AdCallback {
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
