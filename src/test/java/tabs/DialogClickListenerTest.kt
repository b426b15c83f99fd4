/*
 * Tests DialogClickListener with a kind number: kind 1 runs the Runnable and then dismisses the
 * dialog it is given, and kind 2 updates a DeviceAuthDialog's own dialog.
 */
package tabs

import android.app.AlertDialog
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** DialogClickListener kinds: run-and-close, login dialog, parameters. */
@RunWith(RobolectricTestRunner::class)
class DialogClickListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The dialog is shown first, so isShowing being false afterwards proves the listener dismissed
     * it.
     */
    private fun dlg() = AlertDialog.Builder(app).create().apply { show() }

    @Test fun runsAndDismisses() {
        var n = 0
        val d = dlg()
        DialogClickListener(Runnable { n++ }, 1).onClick(d, 0)
        assertEquals(1, n)
        assertFalse(d.isShowing)
    }

    @Test fun loginDialogRefreshed() {
        val i = com.facebook.login.DeviceAuthDialog(app).apply { B = dlg(); Q = "req" }
        // The click comes from a different dialog, so the text is read from i.B to show that the
        // update goes to the DeviceAuthDialog's own dialog.
        DialogClickListener(i, 2).onClick(dlg(), 0)
        assertEquals("Enter the code on your device", (i.B.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.TextView).text)
    }
}
