package app.holders;

// A list row showing a stream; its builder holds the shared selection listener.
public class StreamItemHolder {
    public final ItemBuilder itemBuilder;

    public StreamItemHolder(ItemBuilder itemBuilder) {
        this.itemBuilder = itemBuilder;
    }

    public static class ItemBuilder {
        public Object selectionListener;
    }
}
