// Stand-in for an extraction exception (thrown by extractors despite its name).
package extractor;

public class LoadingDialog extends Exception {
    public LoadingDialog(String message) {
        super(message);
    }
}
