// Stand-in for the text helper: isEnabled is true for a non-empty setting value.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEnabled(String value) {
        return value != null && !value.isEmpty();
    }
}
