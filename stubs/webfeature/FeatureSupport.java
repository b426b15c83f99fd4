// Stand-in for the WebView support-library feature check: no WebView here offers the support-library features.
package webfeature;

public final class FeatureSupport {
    public static boolean isSupported(String feature) {
        return false;
    }
}
