package com.protube.adsfree.vanced

import android.app.AlertDialog
import android.database.DatabaseUtils
import android.view.View
import android.view.View.*
import android.widget.ListView
import android.widget.TextView
import app.ads2.*
import app.playback.PlaybackHost
import com.protube.adsfree.vanced.download.DownloadActivity
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment
import feed.FeedGroupsBottomSheet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import preference.PreferenceAccess

/** From SplashActivity and MainActivity's menu: the feed, its groups sheet, the video detail, the stream dialog, the download screen. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = App.instance
    private fun sql(q: String) = app.database.database.execSQL(q)
    private fun long(q: String) = DatabaseUtils.longForQuery(app.database.database, q, null)
    private fun until(c: () -> Boolean) { repeat(300) { idle(); if (runCatching(c).getOrDefault(false)) return; Thread.sleep(10) }; fail() }
    private fun shown(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    private fun feed(): Pair<MainActivity, ListView> {
        PlaybackHost.instance = null
        splash("stubs/settings.json"); prefs("Downloadbtn" to "on")
        PreferenceAccess.get(app).edit().putBoolean(app.getString(R.string.enable_watch_history_key), true).commit()
        sql("INSERT INTO streams (service_id, url, title, duration) VALUES (0, 'u1', 'First', 90)")
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(a).clickMenuItem(R.id.menu_feed)
        val list = a.findViewById<ListView>(R.id.feed_list)
        until { list.adapter.count == 1 }
        return a to list
    }

    private fun tap(a: MainActivity, list: ListView): VideoDetailFragment {
        list.performItemClick(View(a), 0, 0)
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        until { shown(a) is VideoDetailFragment }
        return shown(a) as VideoDetailFragment
    }

    @Test fun tapShowsInterstitialThenDetailThatIsSavedSizedAndPlays() {
        val (a, list) = feed(); val n = AdState.interstitialLoadCount
        sql("DELETE FROM streams")
        val d = tap(a, list); val v = d.requireView()
        assertEquals(n + 1, AdState.interstitialLoadCount)
        assertEquals("First", v.findViewById<TextView>(R.id.detail_title).text.toString())
        until { long("SELECT count(*) FROM streams WHERE url = 'u1' AND title = 'First'") == 1L }
        v.viewTreeObserver.dispatchOnPreDraw()
        assertEquals(minOf(a.window.decorView.height, a.resources.displayMetrics.widthPixels * 9 / 16), v.layoutParams.height)
        v.findViewById<View>(R.id.detail_play).performClick()
        assertEquals("u1", (shadowOf(app).nextStartedService.getSerializableExtra("play_item") as stream.StreamEntry).url)
        assertTrue(shadowOf(app).nextStartedService.getBooleanExtra("should_start_foreground_extra", false))
    }

    @Test fun longPressOptionsDoTheirWork() {
        val (a, list) = feed()
        fun choose(option: Int): List<Any> {
            list.onItemLongClickListener.onItemLongClick(list, View(a), 0, 0)
            val d = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(GONE, d.findViewById<View>(R.id.ad_subtitle).visibility)
            val labels = List(d.listView.adapter.count) { d.listView.adapter.getItem(it) }
            d.listView.performItemClick(View(a), labels.indexOf(a.getString(option)), 0)
            return labels
        }
        val order = listOf(R.string.download, R.string.add_to_playlist, R.string.share, R.string.mark_as_watched, R.string.show_channel_details)
        assertEquals(order.map { a.getString(it) }, choose(R.string.mark_as_watched))
        until { long("SELECT progress_time FROM stream_state JOIN streams ON uid = stream_id WHERE url = 'u1'") == 90000L }
        val d = tap(a, list)
        until { d.progressMillis == 90000L && d.durationMillis == 90000L }
        a.supportFragmentManager.popBackStack()
        choose(R.string.add_to_playlist)
        until { long("SELECT count(*) FROM playlist_stream_join JOIN playlists ON playlists.uid = playlist_id WHERE name = 'First'") == 1L }
        assertEquals(1L, long("SELECT count(*) FROM streams"))
        choose(R.string.download); assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        var i: android.content.Intent? = null
        until { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == DownloadActivity::class.java.name }?.also { i = it } != null }
        val dl = Robolectric.buildActivity(DownloadActivity::class.java, i).setup().get(); val n = AdState.downloadInterstitialLoadCount
        assertEquals("First", (dl.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString())
        dl.onBackPressed(); assertFalse(dl.isFinishing)
        until { dl.isFinishing }; assertEquals(n + 1, AdState.downloadInterstitialLoadCount)
    }

    @Test fun feedGroupsSheetShowsGroupsEmptyViewOrError() {
        val (a, _) = feed()
        fun open(): FeedGroupsBottomSheet { a.findViewById<View>(R.id.feed_groups_button).performClick(); return shown(a) as FeedGroupsBottomSheet }
        val empty = open(); until { empty.emptyView.visibility == VISIBLE }
        a.supportFragmentManager.popBackStack(); sql("INSERT INTO feed_group (name) VALUES ('Music')")
        val one = open(); until { one.listView.visibility == VISIBLE }
        assertEquals(listOf(GONE, GONE, listOf("Music")), listOf(one.progressView.visibility, one.emptyView.visibility, one.groups))
        a.supportFragmentManager.popBackStack(); sql("DROP TABLE feed_group"); open()
        until { ShadowLog.getLogsForTag("ErrorReporter")[0].msg == "Loading Feed Groups failed in FeedGroupsBottomSheet" }
    }
}
