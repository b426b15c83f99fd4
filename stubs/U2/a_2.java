// Stand-in for the Mobile Ads query-info generation callback.
package U2;

public abstract class a_2 {
    public void a(String error) {
    }

    public void b(Object queryInfo) {
    }
}
