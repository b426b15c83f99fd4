/*
 * Exercises ErrorUtils, which holds error reporting and a set of unrelated helpers. Errors are
 * reported in three ways: the error screen when an activity is in the foreground, a notification
 * on error_report_channel otherwise, and a snackbar whose REPORT action opens the same screen.
 * Each way hands over the same ErrorInfo under error_info. The other tests cover ad request
 * classification, an icon flash, Facebook feature logging, protocol parsing, comparison that
 * ignores parentheses, signature hashes, ad event logging and pooled view listeners.
 */
package app.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.os.*;
import android.util.Pair;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;
import com.google.android.gms.internal.ads.*;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.protube.adsfree.vanced.R;
import com.protube.adsfree.vanced.error.ErrorActivity;
import errors.ErrorInfo;
import java.io.IOException;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.Base64;
import stream.StreamKind;
import okhttp3.Protocol;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import pooling.ListenerHolder;
import preferences.PreferenceScreenFragment;

// ErrorUtils: error reporting (notification, screen, snackbar) and its small helpers.
@RunWith(RobolectricTestRunner.class)
public class ErrorUtilsTest {
    Application app = RuntimeEnvironment.getApplication();
    /**
     * assertErrorScreen checks identity, so every intent must carry this very ErrorInfo object.
     */
    ErrorInfo e = new ErrorInfo("req", new RuntimeException("x"), 1);

    Notification posted() {
        // Every error notification is looked up under this one id.
        return shadowOf((NotificationManager) app.getSystemService("notification")).getNotification(5340681);
    }

    void assertErrorScreen(Intent i) {
        assertEquals(ErrorActivity.class.getName(), i.getComponent().getClassName());
        assertSame(e, i.getSerializableExtra("error_info"));
    }

    @Test public void reportsErrorByScreenInForegroundElseNotification() {
        // With MainActivity resumed, reportError starts the error screen directly.
        ActivityController<com.protube.adsfree.vanced.MainActivity> main = Robolectric.buildActivity(com.protube.adsfree.vanced.MainActivity.class).setup();
        ErrorUtils.reportError(main.get(), e);
        Intent i = shadowOf(app).getNextStartedActivity();
        assertErrorScreen(i);
        ActivityController<ErrorActivity> screen = Robolectric.buildActivity(ErrorActivity.class, i).setup();
        ViewGroup content = screen.get().findViewById(android.R.id.content);
        // The screen's first text view shows the user action, the request, then the stack trace.
        assertTrue(((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString().startsWith("User action: 1\nRequest: req\n\njava.lang.RuntimeException: x\n\tat"));
        // With both activities stopped nothing is in the foreground, so the same report becomes a
        // notification whose tap intent opens the error screen.
        screen.pause().stop();
        main.pause().stop();
        ErrorUtils.reportError(app, e);
        assertEquals("error_report_channel", posted().getChannelId());
        assertNotNull(((NotificationManager) app.getSystemService("notification")).getNotificationChannel("error_report_channel"));
        assertErrorScreen(shadowOf(posted().contentIntent).getSavedIntent());
    }

    @Test public void postsErrorNotification() {
        ErrorUtils.showErrorNotification(app, e);
        // A second post replaces the first, since both use the same id.
        ErrorUtils.showErrorNotification(app, e);
        // The main looper is idled before the checks so that posted work, such as the toast, has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = posted();
        assertEquals(1, shadowOf((NotificationManager) app.getSystemService("notification")).size());
        assertEquals("An error occurred", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Something went wrong", n.extras.getString(Notification.EXTRA_TEXT));
        assertErrorScreen(shadowOf(n.contentIntent).getSavedIntent());
        assertEquals("An error occurred", ShadowToast.getTextOfLatestToast());
        // A null ErrorInfo throws NullPointerException.
        assertThrows(NullPointerException.class, () -> ErrorUtils.showErrorNotification(app, null));
    }

    @Test public void showsErrorSnackbar() {
        Activity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The snackbar is added to the activity content.
        ErrorUtils.showErrorInActivity(a, e);
        ViewGroup content = a.findViewById(android.R.id.content);
        Button action = ((SnackbarContentLayout) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getActionView();
        assertEquals("REPORT", action.getText().toString());
        action.performClick();
        assertErrorScreen(shadowOf(app).getNextStartedActivity());
        PreferenceScreenFragment f = new PreferenceScreenFragment();
        f.onAttach(a);
        // content still holds one child afterwards, so this report does not stack a second view.
        ErrorUtils.showFragmentError(f, e);
        assertEquals(1, content.getChildCount());
        // With no view to attach a snackbar to, the error falls back to the notification.
        ErrorUtils.showErrorSnackbar(app, null, e);
        assertNotNull(posted());
    }

    @Test public void classifiesQueryInfoTypes() {
        Bundle b = new Bundle(), nested = new Bundle();
        // A top-level requester_type_9 is not a known type and gives UNSPECIFIED.
        b.putString("query_info_type", "requester_type_9");
        assertEquals(Lr.SCAR_REQUEST_TYPE_UNSPECIFIED, ErrorUtils.parseRequestType(b));
        // requester_type_3 in the AdMob adapter's nested bundle takes precedence and maps to
        // GOLDENEYE.
        nested.putString("query_info_type", "requester_type_3");
        b.putBundle("com.google.ads.mediation.admob.AdMobAdapter", nested);
        assertEquals(Lr.SCAR_REQUEST_TYPE_GOLDENEYE, ErrorUtils.parseRequestType(b));
        // requesterTypeCode strips the requester_type_ prefix, returns other text unchanged, and
        // turns empty text into unspecified.
        assertEquals("3", ErrorUtils.requesterTypeCode("requester_type_3"));
        assertEquals("x", ErrorUtils.requesterTypeCode("x"));
        assertEquals("unspecified", ErrorUtils.requesterTypeCode(""));
        // getQueryInfoType returns the top-level value, 9 here although the nested bundle holds 3.
        // It returns null when the key is absent and unspecified for a null parcel.
        assertEquals("requester_type_9", ErrorUtils.getQueryInfoType(new adrequest.AdRequestParcel(b)));
        assertNull(ErrorUtils.getQueryInfoType(new adrequest.AdRequestParcel(new Bundle())));
        assertEquals("unspecified", ErrorUtils.getQueryInfoType(null));
    }

    @Test public void classifiesRequestContent() {
        // Cases: an empty request gives 1, an ad string alone 4, an ad string with info 5, info
        // alone 3, and r set to true gives 2 although info is present.
        Rq r = new Rq();
        assertEquals(1, ErrorUtils.classifyRequest(r));
        r.d.adString = "a";
        assertEquals(4, ErrorUtils.classifyRequest(r));
        r.d.info = new JSONObject();
        assertEquals(5, ErrorUtils.classifyRequest(r));
        r.d.adString = null;
        assertEquals(3, ErrorUtils.classifyRequest(r));
        r.r = true;
        assertEquals(2, ErrorUtils.classifyRequest(r));
    }

    @Test public void flashesCheckIcon() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PreferenceScreenFragment f = new PreferenceScreenFragment();
        f.onAttach(a);
        Preference p = new Preference(a);
        // The same drawable object is kept so the final check can confirm it is back in place.
        ColorDrawable icon = new ColorDrawable();
        p.A = icon;
        ErrorUtils.flashCheckIcon(f, p);
        // Right after the call the icon has a color filter and the fragment holds a pending
        // action; once the looper has run 1000 ms the original drawable is restored.
        assertNotNull(p.A.getColorFilter());
        assertNotNull(f.pendingAction);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertSame(icon, p.A);
    }

    @Test public void recordsFacebookFeatures() {
        com.facebook.r_2.i(app);
        // One frame comes from the Facebook app events IAP package, the other from an unrelated
        // class.
        Throwable t = new Throwable();
        t.setStackTrace(new StackTraceElement[]{new StackTraceElement("com.facebook.appevents.iap.X", "m", null, 1),
                new StackTraceElement("a.B", "m", null, 1)});
        // With debugMode off nothing is stored; with it on, exactly one entry is written under
        // IapLoggingFBSDKFeature.
        ErrorUtils.logFeatureUsage(t);
        android.content.SharedPreferences sp = com.facebook.r_2.a().getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0);
        assertTrue(sp.getAll().isEmpty());
        ErrorUtils.debugMode = true;
        ErrorUtils.logFeatureUsage(t);
        ErrorUtils.debugMode = false;
        assertEquals("14.1.0", sp.getString("IapLoggingFBSDKFeature", null));
        assertEquals(1, sp.getAll().size());
    }

    @Test public void parsesProtocol() throws Exception {
        assertEquals(Protocol.HTTP_2, ErrorUtils.parseProtocol("h2"));
        // Matching is case-sensitive: h2 gives HTTP_2, while H2 throws IOException with this
        // message.
        assertEquals("Unexpected protocol: H2", assertThrows(IOException.class, () -> ErrorUtils.parseProtocol("H2")).getMessage());
    }

    @Test public void comparesIgnoringParentheses() {
        // Outer parentheses and the spaces inside them are dropped.
        assertTrue(ErrorUtils.equalsIgnoringParentheses("( ab )", "ab"));
        assertTrue(ErrorUtils.equalsIgnoringParentheses("ab", "ab"));
        // Dropping the first and last characters of (a)(b) would give a)(b, but the two
        // parentheses are not a matching pair, so the strings differ.
        assertFalse(ErrorUtils.equalsIgnoringParentheses("(a)(b)", "a)(b"));
        // Only the text inside a matching outer pair is compared, so ((ab) does not reduce to (ab.
        // An empty string never matches.
        assertFalse(ErrorUtils.equalsIgnoringParentheses("((ab)", "(ab"));
        assertFalse(ErrorUtils.equalsIgnoringParentheses("", "ab"));
    }

    @Test public void smallHelpers() {
        // Audio live streams autoplay; a null kind does not.
        assertTrue(ErrorUtils.shouldAutoplay(StreamKind.AUDIO_LIVE_STREAM));
        assertFalse(ErrorUtils.shouldAutoplay(null));
        assertEquals("Failed to parse media ID 7", ErrorUtils.mediaIdParseError("7").getMessage());
        // getThemeResourceId gives -1 when the attribute yields no resource id, as for textColor
        // here.
        assertNotEquals(-1, ErrorUtils.getThemeResourceId(app, android.R.attr.activityOpenEnterAnimation));
        assertEquals(-1, ErrorUtils.getThemeResourceId(app, android.R.attr.textColor));
    }

    @Test public void hashesSignatures() throws Exception {
        byte[] s1 = {1, 2}, s2 = {3};
        // The package gets two signatures. The expected text is each SHA-1 digest in Base64, each
        // ending in a newline, joined by a colon.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature(s1), new Signature(s2)};
        MessageDigest md = MessageDigest.getInstance("SHA1");
        Base64.Encoder b = Base64.getEncoder();
        assertEquals(b.encodeToString(md.digest(s1)) + "\n:" + b.encodeToString(md.digest(s2)) + "\n", ErrorUtils.getSignatureHashes(app));
        // A package name the package manager does not know yields an empty string rather than an
        // exception.
        assertEquals("", ErrorUtils.getSignatureHashes(new ContextWrapper(app) {
            @Override public String getPackageName() { return "t7.none"; }
        }));
    }

    @Test public void reportsAdEventOnlyWhenFlagged() throws Exception {
        // With T7.H6 off, nothing is logged even after 200 ms.
        ErrorUtils.logAdEvent(new ql(), "act", new Pair[]{Pair.create("k", "v")});
        Thread.sleep(200);
        assertTrue(ShadowLog.getLogsForTag("AdReport").isEmpty());
        T7.H6.value = true;
        ErrorUtils.logAdEvent(new ql(), "act", new Pair[]{Pair.create("k", "v")});
        T7.H6.value = false;
        // The logging happens off the test thread, so this polls for up to about a second.
        for (int i = 0; i < 100 && ShadowLog.getLogsForTag("AdReport").isEmpty(); i++) Thread.sleep(10);
        // The message is the action followed by each key=value pair.
        assertEquals("act k=v", ShadowLog.getLogsForTag("AdReport").get(0).msg);
    }

    @Test public void checksPooledViewListeners() {
        FrameLayout root = new FrameLayout(app);
        View child = new View(app);
        root.addView(child);
        // Both root and child end up with a ListenerHolder tag.
        ErrorUtils.releaseViewListeners(root);
        assertNotNull(root.getTag(R.id.pooling_container_listener_holder_tag));
        ((ListenerHolder) child.getTag(R.id.pooling_container_listener_holder_tag)).listeners.add(new Object());
        // With a plain Object among the child's listeners, the next release throws
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> ErrorUtils.releaseViewListeners(root));
    }
}
