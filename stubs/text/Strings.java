// Stand-in for a Kotlin string-concatenation helper.
package text;

public final class Strings {
    private Strings() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
