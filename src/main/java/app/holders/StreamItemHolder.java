/*
 * Inflates one stream row from list_stream_item when constructed, and keeps the builder that the
 * rows share.
 */
package app.holders;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

// A list row showing a stream; its builder holds the shared selection listener.
public class StreamItemHolder {
    public final ItemBuilder itemBuilder;
    public final View itemView;

    public StreamItemHolder(ItemBuilder itemBuilder, ViewGroup parent) {
        this.itemBuilder = itemBuilder;
        // attachToRoot is false because the list adds the view itself; parent only supplies the
        // layout parameters.
        this.itemView = LayoutInflater.from(parent.getContext()).inflate(com.protube.adsfree.vanced.R.layout.list_stream_item, parent, false);
    }

    public static class ItemBuilder {
        /**
         * Public and mutable, so the listener can be replaced after holders exist.
         */
        public Object selectionListener;
    }
}
