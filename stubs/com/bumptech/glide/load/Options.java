// Stand-in for Glide's Options (only its type is used here).
package com.bumptech.glide.load;

public class Options {
}
