// Stand-in for the Mobile Ads SDK's AdListener: h loaded, c(error) failed to load; a, e, j and
// onAdClicked are the opened/closed/impression/click events.
package D2;

public abstract class c_2 {
    public c_2() {
    }

    public void a() {
    }

    public void c(k_2 error) {
    }

    public void e() {
    }

    public void h() {
    }

    public void j() {
    }

    public void onAdClicked() {
    }
}
