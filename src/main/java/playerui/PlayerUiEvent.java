/*
 * Carries one int code telling listeners which UI event happened.
 */
package playerui;

// An event posted to the player UI; code says which (27: the queue changed).
public class PlayerUiEvent {
    public final int code;

    public PlayerUiEvent(int code) {
        this.code = code;
    }
}
