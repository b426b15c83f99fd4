/*
 * Keeps the size reported through onSizeReady in width and height; both stay -1 until the first
 * report.
 */
package app.image.request;

import app.image.target.SizeReadyCallback;

// An image load waiting for its target size; the size is kept for the load.
public class ImageRequest implements SizeReadyCallback {
    public int width = -1;
    public int height = -1;

    @Override
    public void onSizeReady(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
