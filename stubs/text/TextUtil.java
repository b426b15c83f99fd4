// Stand-in for a string helper: the prefix followed by the number.
package text;

public final class TextUtil {
    public static String append(int value, String prefix) {
        return prefix + value;
    }
}
