// Stand-in for Glide's UriLoader: loads Uris through the given fetcher factory.
package loaders;

public class DelegateLoader implements Loader {
    public final UriLoaderFactory factory;

    public DelegateLoader(UriLoaderFactory factory) {
        this.factory = factory;
    }
}
