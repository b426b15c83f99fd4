// Stand-in for the Mobile Ads SDK's request builder state behind a banner AdRequest.
package adrequest;

public class AdRequestSpec {
    public final int kind;

    public AdRequestSpec(int kind) {
        this.kind = kind;
    }
}
