// Stand-in for the preference fragment: its list view and an action waiting for the list.
package preferences;

import android.view.View;

import androidx.fragment.app.Fragment;

public class PreferenceScreenFragment extends Fragment {
    public View listView;
    public Runnable pendingAction;
}
