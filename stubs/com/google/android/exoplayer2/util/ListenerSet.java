// Stand-in for ExoPlayer's ListenerSet; only its event callback interfaces are used.
package com.google.android.exoplayer2.util;

/**
 * Only the two callback interfaces here, with no add, remove or flush.
 */
public class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
