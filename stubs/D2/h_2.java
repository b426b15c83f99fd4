// Stand-in for the Mobile Ads SDK's BaseAdView: the banner's view group.
package D2;

import android.content.Context;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    public h_2(Context context) {
        super(context);
    }
}
