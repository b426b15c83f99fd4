package tabs

import android.app.AlertDialog
import android.content.Context
import android.content.SharedPreferences
import android.view.LayoutInflater
import android.widget.ListView
import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.settings.tabs.ChooseTabsFragment
import listeners.ActivityAdFailListener
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** DialogClickListener kinds: tabs reset, run-and-close, login dialog, parameters. */
@RunWith(RobolectricTestRunner::class)
class DialogClickListenerTest {
    private val app = RuntimeEnvironment.getApplication()
    private fun dlg() = AlertDialog.Builder(app).create().apply { show() }

    @Test fun tabsResetToDefaults() {
        val prefs = app.getSharedPreferences("tabs", Context.MODE_PRIVATE)
        prefs.edit().putString("k", """{"tabs":[{"tab_id":5}]}""").commit()
        val f = ChooseTabsFragment(app, ActivityAdFailListener(app, prefs, "k"))
        val list = f.onCreateView(LayoutInflater.from(app), null, null) as ListView
        f.tabList.add(5)
        DialogClickListener(f, 0).onClick(dlg(), 0)
        assertFalse(prefs.contains("k"))
        assertEquals(listOf(0, 1, 2), f.tabList)
        assertEquals(3, list.count)
        assertNull(ShadowToast.getLatestToast())
        val bad = SharedPreferences.OnSharedPreferenceChangeListener { p, k -> if (!p.contains(k)) p.edit().putString(k, "{").commit() }
        prefs.registerOnSharedPreferenceChangeListener(bad)
        prefs.edit().putString("k", "[]").commit()
        DialogClickListener(f, 0).onClick(dlg(), 0)
        assertEquals(app.getString(R.string.settings_file_error), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(0, 1, 2), f.tabList)
    }

    @Test fun runsAndDismisses() {
        var n = 0
        val d = dlg()
        DialogClickListener(Runnable { n++ }, 1).onClick(d, 0)
        assertEquals(1, n)
        assertFalse(d.isShowing)
    }

    @Test fun loginDialogRefreshed() {
        val i = com.facebook.login.i(app).apply { B = dlg(); Q = "req" }
        DialogClickListener(i, 2).onClick(dlg(), 0)
        assertEquals("Enter the code on your device", (i.B.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.widget.TextView).text)
    }
}
