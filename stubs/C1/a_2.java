// Stand-in for a Glide model loader built around a helper object.
package C1;

public class a_2 implements com.bumptech.glide.load.model.ModelLoader {
    public final m1.d_2 helper;

    public a_2(m1.d_2 helper) {
        this.helper = helper;
    }
}
