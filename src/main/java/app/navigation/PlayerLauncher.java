/*
 * Packs a play queue and a resume flag into an Intent for PlayerService and starts that service.
 */
package app.navigation;

import android.content.Context;
import android.content.Intent;
import app.playlist.PlayQueue;
import com.protube.adsfree.vanced.player.PlayerService;

// Starts the player service with a queue.
public final class PlayerLauncher {
    private PlayerLauncher() {
    }

    public static void start(Context context, PlayQueue queue, boolean resumePlayback) {
        // PlayQueue is Serializable, so it travels as a serialized extra; the StreamItems inside
        // it must be Serializable too, and they are.
        Intent intent = new Intent(context, PlayerService.class)
                .putExtra("play_queue", queue)
                .putExtra("resume_playback", resumePlayback);
        context.startService(intent);
    }
}
