// Stand-in for Glide's ModelLoader (only its type is used here).
package com.bumptech.glide.load.model;

public interface ModelLoader {
}
