// Stand-in for ExoPlayer's DefaultTrackSelector; b/e are its track-info list builders (one entry per track of the group).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroup;
import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {

    public static class Parameters extends TrackSelectionParameters {
    }

    /**
     * Has no Format field here, unlike ExoPlayer's TrackInfo, which reads each track's Format from
     * the group.
     */
    public abstract static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;

        protected TrackInfo(int rendererIndex, TrackGroup trackGroup, int trackIndex) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
        }

        public interface Factory<T> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    // A track of the group together with the renderer support flag and the selection hint it was built with.
    static final class Entry extends TrackInfo {
        final int support;
        final Object hint;

        Entry(int rendererIndex, TrackGroup group, int trackIndex, int support, Object hint) {
            super(rendererIndex, group, trackIndex);
            this.support = support;
            this.hint = hint;
        }
    }

    private static List<TrackInfo> entries(int rendererIndex, TrackGroup group, int[] supports, Object hint) {
        List<TrackInfo> list = new ArrayList<>();
        for (int i = 0; i < group.length; i++) {
            // A null or short supports array gives 0 here and parameters goes unused, while
            // ExoPlayer reads formatSupport[i] directly.
            list.add(new Entry(rendererIndex, group, i, supports != null && i < supports.length ? supports[i] : 0, hint));
        }
        return list;
    }

    public static List<TrackInfo> b(Parameters parameters, int[] rendererMixedMimeTypeAdaptationSupports, int rendererIndex, TrackGroup group, int[] supports) {
        return entries(rendererIndex, group, supports, rendererMixedMimeTypeAdaptationSupports);
    }

    public static List<TrackInfo> e(Parameters parameters, String selectedLanguage, int rendererIndex, TrackGroup group, int[] supports) {
        return entries(rendererIndex, group, supports, selectedLanguage);
    }
}
