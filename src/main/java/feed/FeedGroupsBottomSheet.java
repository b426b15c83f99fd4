package feed;

import android.view.View;

import java.util.List;

// Bottom sheet listing the feed groups: a progress view while loading, then the list or an empty view.
public class FeedGroupsBottomSheet {
    public List<?> groups;
    public View progressView;
    public View emptyView;
    public View listView;

    public FeedGroupsBottomSheet(View progressView, View emptyView, View listView) {
        this.progressView = progressView;
        this.emptyView = emptyView;
        this.listView = listView;
    }
}
