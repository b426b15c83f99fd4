package navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** Opens app screens by pushing their arguments on the fragment manager's back stack. */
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
        fragmentManager.backStack.add(args);
    }
}
