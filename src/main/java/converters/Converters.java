/*
 * Converts column values to Java types and back in both directions, passing null through
 * unchanged.
 */
package converters;

import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import stream.StreamKind;

/** Column conversions of the streams table: dates as epoch milliseconds (UTC), stream types by name. */
public class Converters {
    public static OffsetDateTime offsetDateTimeOf(Long epochMilli) {
        // Always read back at UTC: a date saved with offset +02:00 returns as the same instant at
        // offset zero.
        return epochMilli == null ? null : OffsetDateTime.ofInstant(Instant.ofEpochMilli(epochMilli), ZoneOffset.UTC);
    }

    public static Long epochMilliOf(OffsetDateTime date) {
        return date == null ? null : date.toInstant().toEpochMilli();
    }

    public static StreamKind streamTypeOf(String name) {
        // A name with no matching constant makes valueOf throw IllegalArgumentException.
        return name == null ? null : StreamKind.valueOf(name);
    }

    public static String stringOf(StreamKind kind) {
        return kind == null ? null : kind.name();
    }
}
