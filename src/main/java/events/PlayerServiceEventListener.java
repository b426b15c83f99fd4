package events;

/** A screen that follows the player service (the video detail screen). */
public interface PlayerServiceEventListener {
}
