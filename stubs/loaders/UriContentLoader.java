// Stand-in for Glide's UriLoader: loads content Uris through the given fetcher factory.
package loaders;

public class UriContentLoader implements Loader {
    public final FetcherFactory factory;

    public UriContentLoader(FetcherFactory factory) {
        this.factory = factory;
    }
}
