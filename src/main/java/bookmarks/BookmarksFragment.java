// The bookmarks screen: the bookmarked playlist from the app's database (null when there is none); tapping it opens
// its PlaylistScreen.
package bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicBoolean;

import R5.a_2;
import app.core4.DelegatingHolder;
import app.playlist.PlaylistScreen;
import com.protube.adsfree.vanced.App;
import com.protube.adsfree.vanced.MainActivity;
import com.protube.adsfree.vanced.R;
import org.reactivestreams.Subscription;

public class BookmarksFragment extends Fragment {
    public Subscription subscription;
    public final AtomicBoolean loaded = new AtomicBoolean(false);
    /**
     * Read by showPlaylist and the click handler. While it is null, the text shows the
     * no_bookmarks string and taps do nothing.
     */
    public BookmarkedPlaylist playlist;
    private TextView text;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole view is one TextView, created in code rather than inflated.
        text = new TextView(inflater.getContext());
        text.setOnClickListener(v -> {
            if (playlist != null) {
                PlaylistScreen screen = new PlaylistScreen();
                // Passed as the screen's stored row, which PlaylistScreen must have before its
                // view is created.
                screen.stored = playlist;
                ((MainActivity) getActivity()).show(screen);
            }
        });
        return text;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Subscribes a DelegatingHolder built around this fragment to the database's remote
        // playlists.
        App.instance.getDatabase().remotePlaylists().subscribe(new DelegatingHolder(this));
    }

    public void showPlaylist() {
        // Needs onCreateView to have run first, since text is created there.
        text.setText(playlist == null ? getString(R.string.no_bookmarks) : playlist.name);
    }

    public void showError(a_2 error) {
        // The toast shows the error's request, a colon, and the message of its inner error.
        Toast.makeText(getContext(), error.request + ": " + error.error.getMessage(), Toast.LENGTH_LONG).show();
    }
}
