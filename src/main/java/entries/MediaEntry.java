package entries;

/** An entry of a media list. */
public class MediaEntry {
}
