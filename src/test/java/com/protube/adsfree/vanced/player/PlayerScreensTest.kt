/*
 * Robolectric tests that start PlayerService with either a whole PlayQueue or a single
 * StreamEntry. They then change the queue directly or through PlayQueueActivity and check the
 * queue order, the watcher's media sources, the notification and the media session metadata.
 * screen() registers the service's own binder for PlayerService, so the activity binds to the same
 * instance that the test inspects. loaded() turns the watcher's source list into names, with null
 * for every position that is not yet a LoadedMediaSource.
 */
package com.protube.adsfree.vanced.player

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.media.MediaMetadata.*
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ListView
import app.playlist.PlayQueue
import com.protube.adsfree.vanced.R
import app.streams.StreamItem
import mediasources.LoadedMediaSource
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import org.robolectric.shadows.ShadowPopupMenu
import playerui.MediaSessionPlayerUi
import stream.StreamEntry
import stream.StreamKind

// The player service, its queue watcher and the queue screen.
@RunWith(RobolectricTestRunner::class)
class PlayerScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Create then one start command with flags 0 and start id 1, so the service has handled the
     * intent before the test reads it.
     */
    private fun svc(i: Intent) = Robolectric.buildService(PlayerService::class.java, i).create().startCommand(0, 1).get()
    /**
     * Each name serves as both string arguments of StreamItem, and the queue starts at index 0.
     */
    private fun queue(vararg n: String) = svc(Intent().putExtra("play_queue", PlayQueue(n.map { StreamItem(0, it, it) }, 0)))
    private fun video() = svc(Intent().putExtra(PlayerService.EXTRA_ITEM, StreamEntry(0, "u", "Song", StreamKind.NONE).apply {
        // The thumbnail is an app drawable given as an android.resource URL, so it loads from the
        // app's own resources.
        uploaderName = "Band"; duration = 61; thumbnailUrl = "android.resource://com.protube.adsfree.vanced/drawable/house_ad_1" }))
    private fun screen(s: PlayerService): PlayQueueActivity {
        // bindService for PlayerService now returns this service's binder, so registration must
        // come before the activity is built.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, PlayerService::class.java), s.onBind(null))
        // Idling delivers the service connection, which is posted to the main looper, before the
        // test touches the screen.
        return Robolectric.buildActivity(PlayQueueActivity::class.java).setup().get().also { idleMainLooper() }
    }
    private fun names(s: PlayerService) = s.player.playQueue.streams.map { it.name }
    /**
     * The cast to StreamEntry throws if a loaded source holds any other item type.
     */
    private fun loaded(s: PlayerService) = (0 until s.watcher.sources.playlist.size).map { (s.watcher.sources.get(it) as? LoadedMediaSource)?.item?.let { i -> (i as StreamEntry).name } }

    @Test fun queueEventsChangeWatcherSources() {
        val s = queue("a", "b", "c")
        // At index 0 the current and next items are loaded, a and b, while c stays null.
        assertEquals(listOf("a", "b", null), loaded(s))
        s.player.playQueue.append(StreamEntry(0, "d", "d", StreamKind.NONE)); s.player.playQueue.setIndex(2)
        // After moving to index 2, items c and d load as well and a and b stay loaded, so all four
        // have names.
        assertEquals(listOf("a", "b", "c", "d"), loaded(s))
        s.player.playQueue.move(3, 0); s.player.playQueue.remove(1)
        // Moving d from 3 to 0 gives d, a, b, c, and removing index 1 drops a, which leaves d, b,
        // c in the sources too.
        assertEquals(listOf("d", "b", "c"), loaded(s))
        listOf(0, 0, 0).forEach { s.player.playQueue.remove(it) }
        // Removing index 0 three times empties the queue, and an empty queue makes the service
        // stop itself.
        assertTrue(shadowOf(s).isStoppedBySelf)
    }

    @Test fun newQueueReplacesSubscription() {
        // The old watcher and queue are kept so the test can show they are no longer linked after
        // the queue is replaced.
        val s = queue("a", "b", "c"); val old = s.watcher; val q = s.player.playQueue
        s.player.handleItem(StreamEntry(0, "d", "d", StreamKind.NONE), false)
        q.setIndex(2)
        // Moving the replaced queue to index 2 must load nothing at position 2, so events from
        // that queue no longer reach the sources.
        assertNull(old.sources.get(2) as? LoadedMediaSource)
        assertEquals(listOf("d"), loaded(s))
    }

    @Test fun queueScreenSelectsMovesAndRemoves() {
        val s = queue("a", "b", "c"); val list = screen(s).findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        list.performItemClick(null, 1, 0)
        assertEquals("b", s.player.currentMetadata.name)
        // Action 0 is ACTION_DOWN on the drag handle of a row freshly made for position 0, which
        // marks item 0 as the one to move.
        list.adapter.getView(0, null, list).findViewById<View>(R.id.item_handle).dispatchTouchEvent(MotionEvent.obtain(0, 0, 0, 0f, 0f, 0))
        list.performItemClick(null, 2, 0)
        // The next item click drops it at position 2: a, b, c becomes b, c, a.
        assertEquals(listOf("b", "c", "a"), names(s))
        list.onItemLongClickListener.onItemLongClick(list, list, 0, 0)
        // Menu item id 0 in the long-click popup removes row 0, so b goes and c, a remain.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)
        assertEquals(listOf("c", "a"), names(s))
    }

    @Test fun parameterDialogReachesPlayer() {
        val s = queue("a"); shadowOf(screen(s)).clickMenuItem(0)
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        val f = d.findViewById<ViewGroup>(android.R.id.custom).getChildAt(0) as ViewGroup
        (f.getChildAt(0) as EditText).setText("1.5"); (f.getChildAt(2) as CheckBox).isChecked = true
        d.getButton(BUTTON_POSITIVE).performClick(); idleMainLooper()
        // Pitch was left alone and must stay 1.
        assertEquals(listOf(1.5f, 1f, true), listOf(s.player.tempo, s.player.pitch, s.player.skipSilence))
    }

    @Test fun notificationShowsThumbnailOfCurrentStream() {
        val s = video(); val n = shadowOf(s.getSystemService(NotificationManager::class.java))
        val icon = n.getNotification(123789).getLargeIcon()
        // sameAs compares pixels, so the icon must be the decoded house_ad_1 drawable.
        assertTrue((icon.loadDrawable(app) as BitmapDrawable).bitmap.sameAs(BitmapFactory.decodeResource(app.resources, R.drawable.house_ad_1)))
        s.player.playQueue.append(StreamEntry(0, "v", "Next", StreamKind.NONE))
        (screen(s).findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ListView).performItemClick(null, 1, 0)
        // The next stream has no thumbnail, so the large icon must be cleared rather than left
        // showing the old one.
        assertEquals("Next", s.player.currentMetadata.name); assertNull(n.getNotification(123789).getLargeIcon())
    }

    @Test fun sessionHoldsStreamMetadata() {
        val m = video().player.playerUis.get(MediaSessionPlayerUi::class.java).get().metadata
        // The duration of 61 is stored in milliseconds, so 61000, and the art bitmap must be 48
        // pixels wide.
        assertEquals(listOf("Song", "Band", 61000L, 48), listOf(m.getString(METADATA_KEY_TITLE), m.getString(METADATA_KEY_ARTIST), m.getLong(METADATA_KEY_DURATION), m.getBitmap(METADATA_KEY_ART).width))
    }
}
