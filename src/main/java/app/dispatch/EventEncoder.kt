/*
 * Builds a flat JSON object with three keys from a payload and returns its text.
 */
package app.dispatch

import events.EventPayload
import org.json.JSONObject

// Encodes a session event as JSON text.
object EventEncoder {
    fun encode(payload: EventPayload): String {
        val json = JSONObject()
        json.put("event_type", payload.eventType)
        // With org.json, put with a null value removes the key instead of writing null.
        json.put("session_id", payload.sessionId)
        json.put("timestamp_us", payload.timestampUs)
        return json.toString()
    }
}
