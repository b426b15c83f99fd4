/*
 * Chooses where the player shows; isAudioOnly is true only for AUDIO.
 */
package player;

/** Where the player shows: in the detail screen, audio only in the background, or in a popup. */
public enum PlayerType {
    MAIN, AUDIO, POPUP
}
