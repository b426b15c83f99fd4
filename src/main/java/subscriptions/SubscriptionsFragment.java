package subscriptions;

import android.view.View;

import java.util.List;

// The subscriptions screen: the loaded list and its progress, empty-state and list views.
public class SubscriptionsFragment {
    public List<?> subscriptions;
    public final View progressBar;
    public final View emptyStateView;
    public final View itemsList;

    public SubscriptionsFragment(View progressBar, View emptyStateView, View itemsList) {
        this.progressBar = progressBar;
        this.emptyStateView = emptyStateView;
        this.itemsList = itemsList;
    }
}
