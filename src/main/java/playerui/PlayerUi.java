/*
 * Bundles what the queue UI needs: a QueuePlayer to read and change the queue, a DragHelper to
 * start dragging a row, and the host activity when there is one.
 */
package playerui;

import android.app.Activity;
import android.content.Context;

import com.protube.adsfree.vanced.player.playqueue.PlayQueue;
import com.protube.adsfree.vanced.player.playqueue.PlayQueueItem;
import com.protube.adsfree.vanced.player.playqueue.PlayQueueItemHolder;

import java.util.Optional;

/** Player queue UI: the player, the drag helper of its list and its host activity. */
public class PlayerUi {
    /** The player the queue UI controls. */
    public interface QueuePlayer {
        PlayQueue getPlayQueue();

        void selectQueueItem(PlayQueueItem item);
    }

    /** Starts dragging a queue row. */
    public interface DragHelper {
        void startDrag(PlayQueueItemHolder holder);
    }

    public final Context context;
    public final QueuePlayer player;
    /**
     * Not final, so the drag helper can be set after construction.
     */
    public DragHelper itemTouchHelper;
    private final Activity parentActivity;

    public PlayerUi(Context context, QueuePlayer player, DragHelper itemTouchHelper, Activity parentActivity) {
        this.context = context;
        this.player = player;
        this.itemTouchHelper = itemTouchHelper;
        this.parentActivity = parentActivity;
    }

    /**
     * Empty when the UI was built with a null activity.
     */
    public Optional<Activity> getParentActivity() {
        return Optional.ofNullable(parentActivity);
    }
}
