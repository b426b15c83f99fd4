// Stand-in for Glide's MultiModelLoaderFactory handed to loader factories.
package B1;

public class D_2 {
}
