// Stand-in for Glide's Uri model loader: content Uris are fetched through the factory's fetchers.
package B1;

public class J_2 implements x_2 {
    public final I_2 factory;

    public J_2(I_2 factory) {
        this.factory = factory;
    }
}
