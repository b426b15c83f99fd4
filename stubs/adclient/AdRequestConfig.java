// Stand-in for the Mobile Ads SDK's built AdRequest.
package adclient;

public class AdRequestConfig {
    public final AdRequestBuilder builder;

    public AdRequestConfig(AdRequestBuilder builder) {
        this.builder = builder;
    }
}
