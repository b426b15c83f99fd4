package feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.protube.adsfree.vanced.R;

import java.util.List;

// Bottom sheet listing the feed groups: a progress view while loading, then the list or an empty view.
public class FeedGroupsBottomSheet extends Fragment {
    public List<?> groups;
    public View progressView;
    public View emptyView;
    public View listView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.feed_groups_sheet, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        progressView = view.findViewById(R.id.feed_groups_progress);
        emptyView = view.findViewById(R.id.feed_groups_empty);
        listView = view.findViewById(R.id.feed_groups_list);
    }
}
