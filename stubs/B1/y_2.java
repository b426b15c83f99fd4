// Stand-in for Glide's ModelLoaderFactory: j builds a loader.
package B1;

public interface y_2 {
    x_2 j(D_2 factory);
}
