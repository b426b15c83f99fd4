// Stand-in for an image library's model loader: names the model and data classes it loads between.
package loader;

public class ModelLoader {
    public final Class<?> modelClass;
    public final Class<?> dataClass;

    public ModelLoader(Class<?> modelClass, Class<?> dataClass) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
    }
}
