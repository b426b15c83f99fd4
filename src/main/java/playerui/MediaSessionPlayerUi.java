package playerui;

import android.content.Context;
import android.media.session.MediaSession;
import java.util.Optional;

/** The player's media session; its token links the notification to it. */
public class MediaSessionPlayerUi {
    private MediaSession session;

    public MediaSessionPlayerUi(Context context) {
        session = new MediaSession(context, "MediaSessionPlayerUi");
        session.setActive(true);
    }

    public Optional<MediaSession.Token> getSessionToken() {
        return Optional.ofNullable(session).map(MediaSession::getSessionToken);
    }

    public void destroy() {
        if (session != null) {
            session.release();
            session = null;
        }
    }
}
