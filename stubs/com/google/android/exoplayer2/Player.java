// Stand-in for ExoPlayer's Player interface; the media engine is not part of this build.
package com.google.android.exoplayer2;

public interface Player {
    // Stand-in for Player.Commands, the set of available player commands.
    class Commands {
    }
}
