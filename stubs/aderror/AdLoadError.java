// Stand-in for the Mobile Ads SDK's load error given to full-screen ad load callbacks.
package aderror;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
