/*
 * Applies one of five lookups chosen at construction, so one class can serve as several steps of a
 * chain from the service down to its queue's size or index.
 */
package functions;

import com.protube.adsfree.vanced.player.PlayerService;
import java.util.Optional;
import java.util.function.Function;
import player.Player;
import queue.PlayQueueInfo;

/** Steps from the player service to its queue: 3 service->player, 4 player->queue (Optional), 5 size, 6 queue, 7 index. */
@SuppressWarnings("rawtypes")
public class HolderFunction implements Function {
    private final int kind;

    public HolderFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 3:
                return Optional.ofNullable(((PlayerService) value).player);
            case 4:
                return Optional.ofNullable(((Player) value).playQueue);
            case 5:
                return ((PlayQueueInfo) value).size();
            case 6:
                // Unlike case 4, this returns the queue unwrapped, so the result may be null.
                return ((Player) value).playQueue;
            case 7:
                return ((PlayQueueInfo) value).getIndex();
            default:
                // Any other kind fails on the first apply, not at construction.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
