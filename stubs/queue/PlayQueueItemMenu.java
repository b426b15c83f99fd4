// Stand-in for the play-queue item popup menu helper: showMenu shows a menu for the item at its view.
package queue;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.player.playqueue.PlayQueueItem;

public final class PlayQueueItemMenu {
    private PlayQueueItemMenu() {
    }

    public static void showMenu(Object playQueue, Object item, View view, boolean hideDetails, Object fragmentManager,
                                Context context) {
        // Of the item's menu, only Remove is here: it takes the item out of the queue.
        PopupMenu popup = new PopupMenu(context, view);
        popup.getMenu().add(R.string.play_queue_remove).setOnMenuItemClickListener(menuItem -> {
            PlayQueueInfo queue = (PlayQueueInfo) playQueue;
            queue.remove(queue.indexOf((PlayQueueItem) item));
            return true;
        });
        popup.show();
    }
}
