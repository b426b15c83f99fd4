// Stand-in for Glide's MultiModelLoaderFactory handed to loader factories: builds a loader for a model class and data class.
package com.bumptech.glide.load.model;

import java.util.HashMap;
import java.util.Map;

public class MultiModelLoaderFactory {
    private final Map<String, ModelLoaderFactory> factories = new HashMap<>();

    public void append(Class<?> model, Class<?> data, ModelLoaderFactory factory) {
        // Replaces an earlier factory for the pair; Glide keeps and combines both.
        factories.put(model.getName() + "->" + data.getName(), factory);
    }

    /** Builds with the registered factory; null when none is registered for the pair. */
    public ModelLoader build(Class<?> model, Class<?> data) {
        ModelLoaderFactory factory = factories.get(model.getName() + "->" + data.getName());
        return factory == null ? null : factory.build(this);
    }
}
