// Stand-in for a compiler-generated string concatenation helper.
package androidx.privacysandbox.ads.adservices.java.internal;

public final class a_2 {
    private a_2() {
    }

    public static String n(String a, String b) {
        return a + b;
    }

    public static String o(String a, String b, String c) {
        return a + b + c;
    }
}
