// Stand-in for an image library's model loader factory.
package loader;

public interface LoaderFactory {
    ModelLoader buildModelLoader(LoaderRegistry registry);
}
