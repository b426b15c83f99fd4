/*
 * Builds a video detail fragment from the stream's service id, URL and title, and swaps it into
 * the main container as a new back-stack step.
 */
package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment;

/** Opens app screens in MainActivity's fragment container, on the back stack. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void openVideoDetail(Context context, FragmentManager fragmentManager, int serviceId, String url,
                                       String title, Object playQueue, boolean switchingPlayers) {
        Bundle args = new Bundle();
        args.putInt("service_id", serviceId);
        args.putString("url", url);
        args.putString("title", title);
        args.putBoolean("switching_players", switchingPlayers);
        VideoDetailFragment fragment = new VideoDetailFragment();
        fragment.setArguments(args);
        // replace removes whatever the container held, and addToBackStack lets Back restore it;
        // commit only schedules the transaction to run on the main thread.
        fragmentManager.beginTransaction().replace(R.id.main_fragment_container, fragment).addToBackStack(null).commit();
    }
}
