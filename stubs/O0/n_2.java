// Stand-in for androidx.webkit's feature table: a is the array-buffer message feature, b() whether WebView has it.
package O0;

public class n_2 {
    // No support-library WebView provider is present, so the feature reads as unsupported.
    public static final n_2 a = new n_2("WEB_MESSAGE_ARRAY_BUFFER", false);

    public final String name;
    private final boolean supported;

    n_2(String name, boolean supported) {
        this.name = name;
        this.supported = supported;
    }

    public boolean b() {
        return supported;
    }
}
