/*
 * Global holder of one status value that starts at 0; other classes read and set it.
 */
package app.ads2

/** App-open ad status; 1 once the next screen has been opened after an interstitial. */
object AppOpenState {
    @JvmField var status = 0
}
