/*
 * Listener for E0_2 that only writes the reported status to the log under "Ads".
 */
package app.ads2

import J2.E0_2
import android.util.Log

/** Logs the Mobile Ads initialisation status. */
class InitializationListener : E0_2.Listener {
    override fun onInitializationComplete(status: Any?) {
        // status may be null.
        Log.d("Ads", "Mobile Ads initialised: $status")
    }
}
