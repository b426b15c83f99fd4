// Stand-in for a session event record handed to the event encoder.
package events;

public class EventPayload {
    public final String eventType;
    public final String sessionId;
    public final long timestampUs;

    public EventPayload(String eventType, String sessionId, long timestampUs) {
        this.eventType = eventType;
        this.sessionId = sessionId;
        this.timestampUs = timestampUs;
    }
}
