/*
 * Starts off, and @JvmField exposes enabled to Java as a plain static field.
 */
package app.util

import java.util.concurrent.atomic.AtomicBoolean

// Whether event tracking is switched on.
object TrackingState {
    @JvmField
    val enabled = AtomicBoolean(false)
}
