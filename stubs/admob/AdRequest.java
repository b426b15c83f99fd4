// Stand-in for the Mobile Ads SDK's banner AdRequest, wrapping its request spec.
package admob;

import adrequest.AdRequestSpec;

public class AdRequest {
    public final AdRequestSpec spec;

    public AdRequest(AdRequestSpec spec) {
        this.spec = spec;
    }
}
