/*
 * Runs the app's start-up under Robolectric and prints what it stores and shows, with few exact
 * checks. SplashActivity is set up, then waitForStart pumps the main looper until an activity
 * launch is recorded. The stored preferences are printed in key order. Without the settings file,
 * only the no-internet toast is checked. Otherwise MainActivity is built from the launched intent
 * and its view tree is dumped through print.
 */
package com.protube.adsfree.vanced;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.TreeMap;

/** The app's start: App, SplashActivity with the settings file, then MainActivity. Prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * Idles the main looper and polls for a started activity up to 200 times, 20 ms apart, about 4
     * seconds in all. It returns null if none appears and leaves the caller to decide.
     */
    static Intent waitForStart(Context app) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf((android.app.Application) app).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Walks the tree depth-first, one line per view: class name, resource entry name when the view
     * has an id, a note when it is not visible, and the text of text views. Each level is indented
     * two more spaces.
     */
    static void print(View view, String indent, StringBuilder out) {
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        if (view.getVisibility() != View.VISIBLE) out.append(view.getVisibility() == View.GONE ? " (gone)" : " (invisible)");
        if (view instanceof TextView) out.append(" \"").append(((TextView) view).getText()).append('"');
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ", out);
        }
    }

    @Test
    public void splashStoresSettingsAndOpensMain() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        assertNotNull(App.instance);
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = waitForStart(app);
        SharedPreferences prefs = app.getSharedPreferences("USER PREFS", Context.MODE_PRIVATE);
        System.out.println("Stored in USER PREFS:");
        // Copying into a TreeMap prints the preferences in sorted key order, so the output is
        // stable between runs.
        for (Map.Entry<String, ?> e : new TreeMap<>(prefs.getAll()).entrySet()) System.out.println("  " + e.getKey() + " = " + e.getValue());
        // The path comes from the settings.file system property, with stubs/settings.json as the
        // default.
        if (!new java.io.File(System.getProperty("settings.file", "stubs/settings.json")).exists()) {
            System.out.println("SplashActivity shows the toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            assertEquals("Please Turn on Internet", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            return;
        }
        assertNotNull("splash did not go on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Gives MainActivity's background work 20 rounds of looper idling, 20 ms apart, before the
        // screen is printed.
        for (int i = 0; i < 20; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
        StringBuilder screen = new StringBuilder("MainActivity shows:\n");
        print(main.getWindow().getDecorView().findViewById(android.R.id.content), "  ", screen);
        System.out.println(screen);
    }
}
