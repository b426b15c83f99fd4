/*
 * A dialog whose whole content is a padded, indeterminate ProgressBar.
 */
package app.ads2

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** Progress dialog shown while an interstitial loads. */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        // The padding of 48 is in pixels, not dp.
        setContentView(ProgressBar(context).apply { setPadding(48, 48, 48, 48) })
    }
}
