// Stand-in for the Mobile Ads AdRequest: a wraps the internal request parcel.
package D2;

public class f_2 {
    public final Object a;

    public f_2(Object a) {
        this.a = a;
    }
}
