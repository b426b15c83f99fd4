// Stand-in for the Mobile Ads SDK's ad format lookup of a response; 1 is app-open, else 0.
package U1;

public final class j_2 {
    private j_2() {
    }

    public static int s(com.google.android.gms.internal.ads.Rq response) {
        return response != null && response.r ? 1 : 0;
    }
}
