// Stand-in for an image library's multi-model loader factory: builds a loader for a (model, data) pair.
package loader;

public class LoaderRegistry {
    public ModelLoader build(Class<?> modelClass, Class<?> dataClass) {
        // Never throws, unlike Glide when no loader is registered.
        return new ModelLoader(modelClass, dataClass);
    }
}
