/*
 * Walks the main user flows over one seeded streams row: the feed list, a tap into the video
 * detail with an interstitial first, the long-press option dialog, the live path into
 * PlayerService, the feed groups sheet and the download screen. feed seeds the row, turns on
 * downloads and watch history, opens the feed and waits for one entry. tap and choose drive the
 * detail and the option dialog. admobFallback makes the AdMob interstitial the one that gets
 * loaded and shown.
 */
package com.protube.adsfree.vanced

import android.app.AlertDialog
import android.database.DatabaseUtils
import android.media.MediaMetadata.METADATA_KEY_DURATION
import android.view.View
import android.view.View.*
import android.view.ViewGroup
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import app.ads2.*
import app.playback.PlaybackHost
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.snackbar.SnackbarContentLayout
import com.protube.adsfree.vanced.download.DownloadActivity
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment
import com.protube.adsfree.vanced.local.feed.FeedFragment
import com.protube.adsfree.vanced.player.PlayerService
import feed.FeedGroupsBottomSheet
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import playerui.MediaSessionPlayerUi
import preference.PreferenceAccess

/** From SplashActivity and MainActivity's menu: the feed, its groups sheet, the video detail, the stream dialog, the download screen. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    private val app = App.instance
    private fun sql(q: String) = app.database.database.execSQL(q)
    private fun long(q: String) = DatabaseUtils.longForQuery(app.database.database, q, null)
    private fun shown(a: MainActivity) = a.supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    // The variant-3 AdMob fallback: the Facebook interstitial fails, the AdMob one is kept in AdState and shown.
    private fun admobFallback(start: () -> Unit) {
        prefs("Facebook_Interstitial" to ""); AdState.admobInterstitial = null; AdState.interstitialAd = null
        // Steps run only while no interstitial is stored yet, at most nine.
        start(); repeat(9) { if (AdState.interstitialAd == null) step() }
        assertEquals("i1", (AdState.interstitialAd as InterstitialAd).adUnitId)
    }

    private fun choose(a: MainActivity, option: Int): List<Any> {
        // Long-presses the first feed row through the list's own listener, then picks the option
        // by its label and returns every label so callers can check their order.
        a.findViewById<ListView>(R.id.feed_list).let { it.onItemLongClickListener.onItemLongClick(it, View(a), 0, 0) }
        val d = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(GONE, d.findViewById<View>(R.id.ad_subtitle).visibility)
        val labels = List(d.listView.adapter.count) { d.listView.adapter.getItem(it) }
        d.listView.performItemClick(View(a), labels.indexOf(a.getString(option)), 0)
        return labels
    }

    private fun feed(kind: String? = null): Pair<MainActivity, ListView> {
        PlaybackHost.instance = null
        splash("stubs/settings.json"); prefs("Downloadbtn" to "on")
        PreferenceAccess.get(app).edit().putBoolean(app.getString(R.string.enable_watch_history_key), true).commit()
        // Seeds a 90-second stream u1 titled First with upload_date 5; stream_type is null unless
        // a test passes a kind.
        app.database.database.execSQL("INSERT INTO streams (service_id, url, title, duration, stream_type, upload_date)"
            + " VALUES (0, 'u1', 'First', 90, ?, 5)", arrayOf(kind))
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(a).clickMenuItem(R.id.menu_feed)
        val list = a.findViewById<ListView>(R.id.feed_list)
        until { list.adapter.count == 1 }
        return a to list
    }

    private fun tap(a: MainActivity, list: ListView): VideoDetailFragment {
        list.performItemClick(View(a), 0, 0)
        // A loading dialog appears at once while the detail loads.
        assertTrue(ShadowDialog.getLatestDialog() is LoadingDialog)
        until { shown(a) is VideoDetailFragment }
        return shown(a) as VideoDetailFragment
    }

    @Test fun tapShowsInterstitialThenDetailThatIsSavedSizedAndPlays() {
        val (a, list) = feed(); val n = AdState.interstitialLoadCount
        // The table is emptied before the tap, so the later count proves that opening the detail
        // saves the stream again.
        sql("DELETE FROM streams")
        admobFallback { list.performItemClick(View(a), 0, 0) }
        until { shown(a) is VideoDetailFragment }; val v = shown(a)!!.requireView()
        // The tap caused exactly one interstitial load.
        assertEquals(n + 1, AdState.interstitialLoadCount)
        assertEquals("First", v.findViewById<TextView>(R.id.detail_title).text.toString())
        until { long("SELECT count(*) FROM streams WHERE url = 'u1' AND title = 'First'") == 1L }
        v.viewTreeObserver.dispatchOnPreDraw()
        // On pre-draw the view height becomes a 16:9 frame for the screen width, capped at the
        // window height: width 1080 gives 607.
        assertEquals(minOf(a.window.decorView.height, a.resources.displayMetrics.widthPixels * 9 / 16), v.layoutParams.height)
        v.findViewById<View>(R.id.detail_play).performClick()
        // Play starts the service with the stream as play_item and asks for a foreground start.
        assertEquals("u1", (shadowOf(app).nextStartedService.getSerializableExtra("play_item") as stream.StreamEntry).url)
        assertTrue(shadowOf(app).nextStartedService.getBooleanExtra("should_start_foreground_extra", false))
    }

    @Test fun longPressOptionsDoTheirWork() {
        val (a, list) = feed()
        val order = listOf(R.string.download, R.string.add_to_playlist, R.string.share, R.string.mark_as_watched, R.string.show_channel_details)
        // A normal stream gets these five options in this order; mark as watched is picked.
        assertEquals(order.map { a.getString(it) }, choose(a, R.string.mark_as_watched))
        // Marking as watched stores progress equal to the full 90 s, 90000 ms, which the detail's
        // progress bar shows as both value and max.
        until { long("SELECT progress_time FROM stream_state JOIN streams ON uid = stream_id WHERE url = 'u1'") == 90000L }
        val bar = tap(a, list).requireView().findViewById<ProgressBar>(R.id.detail_progress)
        until { bar.progress == 90000 && bar.max == 90000 }
        a.supportFragmentManager.popBackStack()
        choose(a, R.string.add_to_playlist)
        // Adding to a playlist creates one named after the stream title and adds no second streams
        // row.
        until { long("SELECT count(*) FROM playlist_stream_join JOIN playlists ON playlists.uid = playlist_id WHERE name = 'First'") == 1L }
        assertEquals(1L, long("SELECT count(*) FROM streams"))
        // The download dialog cannot be cancelled; DownloadActivity is started afterwards.
        choose(a, R.string.download); assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        var i: android.content.Intent? = null
        until { shadowOf(app).nextStartedActivity?.takeIf { it.component!!.className == DownloadActivity::class.java.name }?.also { i = it } != null }
        val dl = Robolectric.buildActivity(DownloadActivity::class.java, i).setup().get(); val n = AdState.downloadInterstitialLoadCount
        assertEquals("First", (dl.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text.toString())
        // Back first shows the interstitial instead of finishing; the activity finishes later,
        // after one more download interstitial load.
        admobFallback { dl.onBackPressed() }; assertFalse(dl.isFinishing)
        until { dl.isFinishing }; assertEquals(n + 1, AdState.downloadInterstitialLoadCount)
    }

    @Test fun storedLiveStreamStaysLiveAndPlaysWithItsDuration() {
        val (a, list) = feed("LIVE_STREAM")
        val v = tap(a, list).requireView()
        // Saved as live: the stored dates are not kept, the kind is.
        until { long("SELECT count(*) FROM streams WHERE upload_date IS NULL AND stream_type = 'LIVE_STREAM'") == 1L }
        val c = Robolectric.buildService(PlayerService::class.java)
        // Binding to PlayerService goes to this Robolectric service, so the play click reaches it.
        shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, PlayerService::class.java), c.get().onBind(null))
        v.findViewById<View>(R.id.detail_play).performClick()
        // The started intent is delivered to the service, whose media session reports the stored
        // 90 s as 90000 ms even for a live stream.
        val s = c.withIntent(shadowOf(app).nextStartedService).create().startCommand(0, 1).get()
        assertEquals(90000L, s.player.playerUis.get(MediaSessionPlayerUi::class.java).get().metadata.getLong(METADATA_KEY_DURATION))
        a.supportFragmentManager.popBackStack()
        until { a.findViewById<ListView>(R.id.feed_list).adapter.count == 1 }
        // Back in the feed there is still one item, so saving the live stream added no row.
        assertEquals(1, (shown(a) as FeedFragment).items.size)
        // Live streams get a different list: enqueue first and no mark as watched.
        val live = listOf(R.string.enqueue_stream, R.string.download, R.string.add_to_playlist, R.string.share, R.string.show_channel_details)
        assertEquals(live.map { a.getString(it) }, choose(a, R.string.add_to_playlist))
        until { long("SELECT count(*) FROM playlist_stream_join") == 1L }
        // Adding to a playlist keeps the single live row.
        assertEquals(1L, long("SELECT count(*) FROM streams WHERE stream_type = 'LIVE_STREAM'"))
    }

    @Test fun feedGroupsSheetShowsGroupsEmptyViewOrError() {
        val (a, _) = feed()
        // Taps the groups button and returns the sheet that then fills the main container.
        fun open(): FeedGroupsBottomSheet { a.findViewById<View>(R.id.feed_groups_button).performClick(); return shown(a) as FeedGroupsBottomSheet }
        // Three states in turn: an empty table shows the empty view, one group lists Music with
        // progress and empty views hidden, and a dropped table shows the error snackbar.
        val empty = open(); until { empty.emptyView.visibility == VISIBLE }
        a.supportFragmentManager.popBackStack(); sql("INSERT INTO feed_group (name) VALUES ('Music')")
        val one = open(); until { one.listView.visibility == VISIBLE }
        assertEquals(listOf(GONE, GONE, listOf("Music")), listOf(one.progressView.visibility, one.emptyView.visibility, one.groups))
        a.supportFragmentManager.popBackStack(); sql("DROP TABLE feed_group"); open()
        val content = a.findViewById<ViewGroup>(android.R.id.content)
        // The snackbar is the last child of the content view.
        until { ((content.getChildAt(content.childCount - 1) as ViewGroup).getChildAt(0) as SnackbarContentLayout).messageView.text == a.getString(R.string.error_snackbar_message) }
    }
}
