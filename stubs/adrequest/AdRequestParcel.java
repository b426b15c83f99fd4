// Stand-in for the ad SDK's ad request parcel: its network extras.
package adrequest;

import android.os.Bundle;

public class AdRequestParcel {
    public Bundle extras;

    public AdRequestParcel(Bundle extras) {
        this.extras = extras;
    }
}
