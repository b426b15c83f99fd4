// Stand-in for ExoPlayer's AnalyticsListener: optional callbacks for player events.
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

public interface AnalyticsListener {
    // Stand-in for AnalyticsListener.EventTime: when and where in the timeline an event happened.
    class EventTime {
        public final long realtimeMs;

        /**
         * Keeps only the realtime stamp; ExoPlayer's EventTime also holds the timeline, window,
         * media period and playback positions.
         */
        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onAudioAttributesChanged(EventTime t, AudioAttributes v) {}

    default void onPlaybackParametersChanged(EventTime t, PlaybackParameters v) {}

    default void onCues(EventTime t, CueGroup v) {}

    default void onCues(EventTime t, List<Cue> v) {}

    default void onAvailableCommandsChanged(EventTime t, Player.Commands v) {}

    default void onTrackSelectionParametersChanged(EventTime t, TrackSelectionParameters v) {}

    default void onTracksChanged(EventTime t, Tracks v) {}

    default void onDeviceInfoChanged(EventTime t, DeviceInfo v) {}

    default void onMetadata(EventTime t, Metadata v) {}

    default void onVideoSizeChanged(EventTime t, VideoSize v) {}

    /**
     * ExoPlayer passes an AnalyticsListener.Events that wraps the FlagSet, not the bare FlagSet
     * given here.
     */
    default void onEvents(Player player, FlagSet events) {}
}
