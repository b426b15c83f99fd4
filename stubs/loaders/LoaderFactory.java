// Stand-in for Glide's ModelLoaderFactory. Callers name its one method createLoader or createFetcher;
// each implementor overrides one and the other forwards to it.
package loaders;

public interface LoaderFactory {
    default Loader createLoader(LoaderRegistry registry) {
        return createFetcher(registry);
    }

    default Loader createFetcher(LoaderRegistry registry) {
        return createLoader(registry);
    }
}
