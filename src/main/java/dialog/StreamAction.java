package dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.playback.PlaybackHost;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.player.PlayerService;
import queue.PlayQueueInfo;

/** The entries of the stream long-press dialog: label resource and handler. */
public enum StreamAction {
    ENQUEUE(R.string.enqueue_stream, (fragment, item) -> {
        PlayQueueInfo queue = PlaybackHost.getInstance().getQueue();
        if (queue != null) {
            queue.append(item);
        }
    }),
    ENQUEUE_NEXT(R.string.enqueue_next_stream, (fragment, item) -> {
        PlayQueueInfo queue = PlaybackHost.getInstance().getQueue();
        if (queue != null) {
            queue.insertNext(item);
        }
    }),
    START_HERE_ON_BACKGROUND(R.string.start_here_on_background, (fragment, item) -> play(fragment.requireContext(), item, false)),
    START_HERE_ON_POPUP(R.string.start_here_on_popup, (fragment, item) -> play(fragment.requireContext(), item, true)),
    DOWNLOAD(R.string.download, (fragment, item) -> view(fragment.requireContext(), item.url)),
    APPEND_PLAYLIST(R.string.add_to_playlist, (fragment, item) -> {
    }),
    SHARE(R.string.share, (fragment, item) -> {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, item.name).putExtra(Intent.EXTRA_TEXT, item.url);
        fragment.requireContext().startActivity(Intent.createChooser(intent, item.name));
    }),
    MARK_AS_WATCHED(R.string.mark_as_watched, (fragment, item) -> {
    }),
    SHOW_CHANNEL_DETAILS(R.string.show_channel_details, (fragment, item) -> view(fragment.requireContext(), item.uploaderUrl));

    public final int resource;
    public final ActionHandler action;

    StreamAction(int resource, ActionHandler action) {
        this.resource = resource;
        this.action = action;
    }

    private static void play(Context context, stream.StreamEntry item, boolean popup) {
        context.startService(new Intent(context, PlayerService.class)
                .putExtra(PlayerService.EXTRA_ITEM, item).putExtra(PlayerService.EXTRA_POPUP, popup));
    }

    private static void view(Context context, String url) {
        if (url != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
