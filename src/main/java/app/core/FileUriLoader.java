/*
 * Pairs a File loader and a Uri loader under one ModelLoader whose model type is Object.
 */
package app.core;

import android.content.Context;

import loader.ModelLoader;

/** A model loader that reads a model either as a File or as a Uri, through the two given loaders. */
public class FileUriLoader extends ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;

    public FileUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class<?> dataClass) {
        // Object as the model class accepts any model, and dataClass is passed through as the data
        // type.
        super(Object.class, dataClass);
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
    }
}
