/*
 * Lets a source supply its flow form directly; the result is untyped, so callers must cast it.
 */
package app.rxfusion;

// A single-value source that can hand out an equivalent flow itself.
public interface FusedToFlow {
    Object toFlow();
}
