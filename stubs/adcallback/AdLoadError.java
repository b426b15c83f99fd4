// Stand-in for the Mobile Ads SDK's LoadAdError as given to native ad listeners.
package adcallback;

public class AdLoadError {
    public final int code;
    public final String message;

    public AdLoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
