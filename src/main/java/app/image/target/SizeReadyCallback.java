/*
 * ImageRequest implements it by storing the reported width and height.
 */
package app.image.target;

// Told the size a target view will be drawn at.
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
