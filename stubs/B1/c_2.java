// Stand-in for Glide's URL model loader built on a G_2.
package B1;

import com.bumptech.glide.load.model.ModelLoader;

public class c_2 implements ModelLoader {
    public final G_2 source;
    public final int kind;

    public c_2(G_2 source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
