// Stand-in for Glide's UnitModelLoader: the shared loader that hands the model back as its data.
package loaders;

public final class DefaultLoaderFactory implements Loader {
    public static final DefaultLoaderFactory shared = new DefaultLoaderFactory();

    private DefaultLoaderFactory() {
    }
}
