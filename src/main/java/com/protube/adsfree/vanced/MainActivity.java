/*
 * The main screen inflates its layout and creates one AdLoader that fills both the banner
 * container and the native container. It maps each options-menu item either to a new fragment
 * shown in the container or, for the play queue, to a separate activity. show is public, so other
 * screens such as the feed can push fragments onto the same container and back stack.
 */
package com.protube.adsfree.vanced;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ads2.AdLoader;
import com.protube.adsfree.vanced.local.feed.FeedFragment;
import com.protube.adsfree.vanced.player.PlayQueueActivity;
import com.protube.adsfree.vanced.settings.SettingsFragment;
import subscriptions.SubscriptionsFragment;

// The main screen: the app's screens in a fragment container, opened from the options menu, above a native
// ad container and a banner ad container.
public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FrameLayout banner = findViewById(R.id.main_banner_container);
        FrameLayout nativeContainer = findViewById(R.id.main_native_container);
        // The loader is only a local variable, and both load calls run on every creation,
        // including recreation after a configuration change.
        AdLoader loader = new AdLoader(this);
        loader.loadBannerAds(banner);
        loader.loadNativeAds(nativeContainer);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_feed) {
            // Each pick creates a new fragment instance, so reopening a screen starts it afresh.
            show(new FeedFragment());
        } else if (id == R.id.menu_subscriptions) {
            show(new SubscriptionsFragment());
        } else if (id == R.id.menu_bookmarks) {
            show(new bookmarks.BookmarksFragment());
        } else if (id == R.id.menu_settings) {
            show(new SettingsFragment());
        } else if (id == R.id.menu_play_queue) {
            startActivity(new Intent(this, PlayQueueActivity.class));
        } else {
            // Unknown items go to the superclass, and its result is returned instead of true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /** Shows a screen in the fragment container; back returns to the one before. */
    public void show(Fragment screen) {
        // replace takes the current fragment out of the container, and addToBackStack(null) lets
        // back undo the replace; commit is asynchronous, so the new screen appears after the
        // current message has been handled.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment_container, screen)
                .addToBackStack(null).commit();
    }
}
