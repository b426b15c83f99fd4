/*
 * Opens the library screens from MainActivity's menu and checks them against rows written directly
 * into the app database. open clicks a menu item and returns the fragment that then fills the main
 * container. Dropping a table makes the next load show an error toast. until is given the
 * conditions that loads finishing later must reach.
 */
package com.protube.adsfree.vanced

import android.database.DatabaseUtils
import android.view.View.VISIBLE
import android.widget.ListView
import android.widget.TextView
import app.ads2.until
import app.playlist.PlayQueue
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import subscriptions.SubscriptionsFragment
import java.io.File

// The subscriptions, bookmarks and playlist screens, opened from MainActivity's menu.
@RunWith(RobolectricTestRunner::class)
class LibraryScreensTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val db = App.instance.database.database
    private fun open(id: Int) = shadowOf(activity).clickMenuItem(id).let { activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!! }

    @Test fun subscriptions() {
        // An empty table shows the empty-state view.
        assertEquals(VISIBLE, (open(R.id.menu_subscriptions) as SubscriptionsFragment).emptyStateView.visibility)
        db.execSQL("INSERT INTO subscriptions (name) VALUES ('Chan')")
        val list = (open(R.id.menu_subscriptions) as SubscriptionsFragment).itemsList as ListView
        assertEquals(listOf(VISIBLE, "Chan"), listOf(list.visibility, list.adapter.getItem(0)))
        // With the table gone the next load fails, and the toast starts with the action name and
        // the SQLite error.
        db.execSQL("DROP TABLE subscriptions")
        open(R.id.menu_subscriptions)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Loading subscription: no such table"))
    }

    @Test fun bookmarks() {
        db.execSQL("INSERT INTO remote_playlists (name) VALUES ('Mix')")
        assertEquals("Mix", (open(R.id.menu_bookmarks).view as TextView).text)
        db.execSQL("DROP TABLE remote_playlists")
        open(R.id.menu_bookmarks)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Get playlist bookmarks: no such table"))
    }

    @Test fun playlist() {
        val page = File.createTempFile("list", ".json")
        // The temp file serves as the playlist page, read through its file URI: name New and four
        // streams, with u/a repeated at the end.
        page.writeText("""{"name":"New","streams":[{"url":"u/a","name":"A"},{"url":"u/b","name":"B"},{"url":"u/c","name":"C"},{"url":"u/a","name":"A"}]}""")
        db.execSQL("INSERT INTO remote_playlists (name, url) VALUES ('Old', ?)", arrayOf(page.toURI().toString()))
        // Clicking the bookmark row opens its playlist.
        open(R.id.menu_bookmarks).view!!.performClick()
        val list = activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.view as ListView
        // All four entries are listed, the repeated one included.
        until { list.adapter?.count == 4 }
        for (row in listOf(1, 3)) {
            // Each click starts the player with a queue whose index is the clicked row; row 3 is
            // the repeated u/a and still plays from position 3.
            list.performItemClick(null, row, row.toLong())
            assertEquals(row, (shadowOf(activity).nextStartedService.getSerializableExtra("play_queue") as PlayQueue).index)
        }
        // The bookmark row is rewritten from the page: Old becomes New and the stream count
        // becomes 4, read together as New4.
        until { DatabaseUtils.stringForQuery(db, "SELECT name || stream_count FROM remote_playlists", null) == "New4" }
        // Going back shows the bookmarks screen with the updated name.
        activity.supportFragmentManager.popBackStack()
        until { (activity.supportFragmentManager.findFragmentById(R.id.main_fragment_container)!!.view as TextView).text == "New" }
    }
}
