/*
 * A callback with no arguments and no result, so any data it needs must be captured when it is
 * created.
 */
package app.itemevents;

// An event on a list item.
public interface ItemEventCallback {
    void run();
}
