// Stand-in for ExoPlayer's DefaultAnalyticsCollector; its static event lambdas forward one event to a listener.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.video.VideoSize;
import java.util.List;

public class DefaultAnalyticsCollector {
    public static void z(AnalyticsListener.EventTime t, AudioAttributes v, AnalyticsListener l) {
        l.onAudioAttributesChanged(t, v);
    }

    public static void Z(AnalyticsListener.EventTime t, PlaybackParameters v, AnalyticsListener l) {
        l.onPlaybackParametersChanged(t, v);
    }

    public static void c0(AnalyticsListener.EventTime t, CueGroup v, AnalyticsListener l) {
        l.onCues(t, v);
    }

    public static void D(AnalyticsListener.EventTime t, Player.Commands v, AnalyticsListener l) {
        l.onAvailableCommandsChanged(t, v);
    }

    public static void n(AnalyticsListener.EventTime t, TrackSelectionParameters v, AnalyticsListener l) {
        l.onTrackSelectionParametersChanged(t, v);
    }

    public static void g0(AnalyticsListener.EventTime t, List<Cue> v, AnalyticsListener l) {
        l.onCues(t, v);
    }

    public static void T(AnalyticsListener.EventTime t, Tracks v, AnalyticsListener l) {
        l.onTracksChanged(t, v);
    }

    public static void F(AnalyticsListener.EventTime t, DeviceInfo v, AnalyticsListener l) {
        l.onDeviceInfoChanged(t, v);
    }

    public static void X(AnalyticsListener.EventTime t, Metadata v, AnalyticsListener l) {
        l.onMetadata(t, v);
    }

    public static void M(AnalyticsListener.EventTime t, VideoSize v, AnalyticsListener l) {
        l.onVideoSizeChanged(t, v);
    }

    /**
     * Ignores collector and passes the raw FlagSet, unlike ExoPlayer, where onEvents takes the
     * Player and an AnalyticsListener.Events built from the flags and the collector's event times.
     */
    public static void W(DefaultAnalyticsCollector collector, Player player, AnalyticsListener l, FlagSet flags) {
        l.onEvents(player, flags);
    }
}
