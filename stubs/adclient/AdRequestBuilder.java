// Stand-in for the Mobile Ads SDK's AdRequest.Builder state: test device ids.
package adclient;

import java.util.ArrayList;
import java.util.List;

public class AdRequestBuilder {
    public final List<String> testDevices = new ArrayList<>();
}
