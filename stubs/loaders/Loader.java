// Stand-in for Glide's ModelLoader: turns a model into a data fetcher (only its type is used here).
package loaders;

public interface Loader {
}
