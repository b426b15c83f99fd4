/*
 * Shows the subscriptions. onCreateView inflates the layout, then onViewCreated finds the three
 * views and subscribes to the database's subscriptions source. Each emission goes to a
 * TypedDelegate first, and the list is then rebuilt with one text row per name.
 */
package subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.bridge.TypedDelegate;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.R;

import java.util.ArrayList;
import java.util.List;

// The subscriptions screen: the list loaded from the app's database and its progress, empty-state and list views.
public class SubscriptionsFragment extends Fragment {
    public List<?> subscriptions;
    public View progressBar;
    public View emptyStateView;
    public View itemsList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment machinery, which adds the returned view
        // to container itself.
        return inflater.inflate(R.layout.fragment_subscriptions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.subscriptions_progress);
        emptyStateView = view.findViewById(R.id.subscriptions_empty);
        itemsList = view.findViewById(R.id.subscriptions_list);
        // This one delegate receives every emission, the error and the completion of the
        // subscription.
        TypedDelegate shown = new TypedDelegate(this, 0);
        App.instance.getDatabase().subscriptions().subscribe(rows -> {
            shown.onNext(rows);
            List<String> names = new ArrayList<>();
            // Names come from the subscriptions field, not from rows. Each element is cast to
            // O5.c_2, so any other element type throws ClassCastException.
            for (Object row : subscriptions) {
                names.add(((O5.c_2) row).name);
            }
            ((ListView) itemsList).setAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, names));
        }, shown::onError, shown::onComplete);
    }
}
