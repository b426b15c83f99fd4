/*
 * Robolectric tests that each open one screen from MainActivity's settings list, or start
 * RouterActivity with shared text, and check what that screen shows or stores. open() sets up the
 * activity, clicks the settings menu item, then clicks a list position, and returns the view that
 * replaces the list in the fragment container. dialog() and ok() act on whichever AlertDialog was
 * shown last. Tests seed the database or preferences before calling open, so the screen sees the
 * data when it opens.
 */
package com.protube.adsfree.vanced

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import app.prefs.DefaultPreferences
import com.google.android.material.snackbar.SnackbarContentLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Each settings screen opened from MainActivity's Settings menu, and the router opened with a shared link. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Tests write to and read back from this preference store to see what a settings screen saved.
     */
    private val prefs = DefaultPreferences.of(app)
    /**
     * Returns the most recently shown dialog of the whole test; the cast throws if that dialog is
     * not an AlertDialog.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Idling the main looper after the positive click runs the work the click posted before the
     * next assertion.
     */
    private fun ok() = dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun open(screen: Int): View {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The menu click must put the settings ListView in as child 0 of the container, because
        // the next line casts that child.
        shadowOf(a).clickMenuItem(R.id.menu_settings)
        val container = a.findViewById<ViewGroup>(R.id.main_fragment_container)
        (container.getChildAt(0) as ListView).performItemClick(null, screen, 0)
        // Child 0 is read again after the click because the chosen screen has replaced the list.
        return container.getChildAt(0)
    }

    @Test fun channelsShowEnabledOverTotal() {
        // Two subscriptions, one with notification_mode 1 and one with 0, should read as 1 enabled
        // out of 2, so "1/2".
        App.instance.database.database.execSQL("INSERT INTO subscriptions (service_id, notification_mode) VALUES (0, 1), (0, 0)")
        assertEquals("1/2", open(0).findViewById<TextView>(R.id.notification_channels).text.toString())
    }

    @Test fun subscriptionsLoadErrorShowsSnackbar() {
        // Without the table, loading subscriptions fails, and the screen must report it with a
        // snackbar instead of crashing.
        App.instance.database.database.execSQL("DROP TABLE subscriptions")
        val content = open(0).rootView.findViewById<ViewGroup>(android.R.id.content)
        // A snackbar is added as the last child of the content view, and its first child holds the
        // message view.
        val bar = (content.getChildAt(content.childCount - 1) as ViewGroup).getChildAt(0) as SnackbarContentLayout
        assertEquals(app.getString(R.string.error_snackbar_message), bar.messageView.text.toString())
    }

    @Test fun newStreamsNotificationsRunWorkerInForeground() {
        open(0).findViewById<CheckBox>(R.id.notification_new_streams).performClick()
        // The notification is looked up by the id it is expected under; "android.title" is the key
        // of Notification.EXTRA_TITLE.
        val n = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7293450)
        assertEquals(app.getString(R.string.ads_message), n.extras.getCharSequence("android.title").toString())
    }

    @Test fun playerSettingSwitchedOffResets() {
        prefs.edit().putInt("exoplayer_setting_auto", 5).commit()
        val box = open(1) as CheckBox
        box.performClick()
        // The first click must leave the stored 5 as it was; the -1 default tells a missing key
        // apart from a stored 0.
        assertEquals(5, prefs.getInt("exoplayer_setting_auto", -1))
        box.performClick()
        // The second click, which switches the setting off, writes 0 and puts the summary text
        // back on the box.
        assertEquals(0, prefs.getInt("exoplayer_setting_auto", -1))
        assertEquals(app.getString(R.string.exoplayer_settings_summary), box.text.toString())
    }

    @Test fun clearHistoryShowsToast() {
        val clear = open(2)
        clear.performClick()
        assertEquals("Search history deleted", ShadowToast.getTextOfLatestToast())
        // Once history is cleared the button is disabled, so it cannot be pressed again.
        assertFalse(clear.isEnabled)
    }

    @Test fun restoreDefaultTabs() {
        prefs.edit().putString("saved_tabs", """{"tabs":[{"tab_id":5}]}""").commit()
        val screen = open(3)
        val list = screen.findViewById<ListView>(R.id.tabs_list)
        // Adapter items are compared as plain ints, so each list item is the tab id itself.
        assertEquals(listOf(5), (0 until list.count).map { list.getItemAtPosition(it) })
        screen.findViewById<View>(R.id.tabs_restore_defaults).performClick()
        ok()
        // The same ListView is read again: restoring defaults refills it with 0, 1 and 2 instead
        // of replacing the view.
        assertEquals(listOf(0, 1, 2), (0 until list.count).map { list.getItemAtPosition(it) })
    }

    @Test fun routerShowsChoiceForSharedLink() {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "https://youtu.be/x")
        // Exactly one activity in the manifest must accept a plain-text share.
        assertEquals(1, app.packageManager.queryIntentActivities(send, 0).size)
        Robolectric.buildActivity(RouterActivity::class.java, send).setup()
        dialog().listView.performItemClick(null, 1, 0)
        // currentIndex is static, so the choice is kept on the class rather than on this activity,
        // and it stays at 1 after the test.
        assertEquals(1, RouterActivity.currentIndex)
        ok()
        // dialog() still returns the router's dialog, which is closed once the choice is
        // confirmed.
        assertFalse(dialog().isShowing)
    }
}
