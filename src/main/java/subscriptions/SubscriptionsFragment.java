package subscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.protube.adsfree.vanced.R;

import java.util.List;

// The subscriptions screen: the loaded list and its progress, empty-state and list views.
public class SubscriptionsFragment extends Fragment {
    public List<?> subscriptions;
    public View progressBar;
    public View emptyStateView;
    public View itemsList;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_subscriptions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressBar = view.findViewById(R.id.subscriptions_progress);
        emptyStateView = view.findViewById(R.id.subscriptions_empty);
        itemsList = view.findViewById(R.id.subscriptions_list);
    }
}
