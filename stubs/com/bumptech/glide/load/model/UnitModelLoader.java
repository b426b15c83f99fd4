// Stand-in for Glide's UnitModelLoader: the shared loader that hands the model back as its data.
package com.bumptech.glide.load.model;

public final class UnitModelLoader implements ModelLoader {
    public static final UnitModelLoader shared = new UnitModelLoader();

    private UnitModelLoader() {
    }
}
