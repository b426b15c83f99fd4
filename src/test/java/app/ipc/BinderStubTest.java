/*
 * Robolectric tests that feed hand-built Parcels into Binder stubs and check how each transaction
 * code is answered. A helper writes the interface token, then the payload, and rewinds the parcel,
 * which is the layout onTransact expects. The cases are the in-app review callback, a stub with
 * its own interface descriptor, and a sign-in callback whose result is delivered on the main
 * looper.
 */
package app.ipc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.*;
import auth.AuthCallback;
import com.google.android.gms.common.api.Status;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import review.*;
import signin.SignInResponse;
import tasks.TaskSource;

// BinderStub: review-flow result, custom interface, sign-in callbacks over real Parcels.
@RunWith(RobolectricTestRunner.class)
public class BinderStubTest {
    /**
     * Interface descriptor the review callback enforces before it reads any payload.
     */
    static final String R = "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback";

    static Parcel in(String token, Consumer<Parcel> w) {
        Parcel p = Parcel.obtain();
        p.writeInterfaceToken(token);
        w.accept(p);
        // Rewinds so that the stub reads from the token onward.
        p.setDataPosition(0);
        return p;
    }

    static ReviewFlowCallback review(TaskSource ts) {
        ReviewFlowCallback.Connector c = new ReviewFlowCallback.Connector();
        c.client = new ServiceClient();
        // The task is registered as pending so that the test can check that a result removes it.
        c.client.pendingTasks.add(ts);
        return new ReviewFlowCallback(c, ts);
    }

    @Test public void receivesReviewFlowInfo() throws Exception {
        TaskSource ts = new TaskSource();
        ReviewFlowCallback cb = review(ts);
        PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("t7"), PendingIntent.FLAG_IMMUTABLE);
        Bundle b = new Bundle();
        b.putParcelable("confirmation_intent", pi);
        b.putBoolean("is_review_no_op", true);
        // Code 2 reads a presence int of 1, then the Bundle, and completes the task with the
        // Bundle's intent and no-op flag.
        assertTrue(cb.onTransact(2, in(R, p -> { p.writeInt(1); b.writeToParcel(p, 0); }), Parcel.obtain(), 0));
        ReviewFlowInfo info = (ReviewFlowInfo) ts.getResult();
        assertEquals(pi, info.confirmationIntent);
        assertTrue(info.isNoOp);
        assertTrue(cb.serviceConnector.client.pendingTasks.isEmpty());
        assertFalse(review(new TaskSource()).onTransact(3, in(R, p -> {}), Parcel.obtain(), 0));
        assertEquals("Parcel data not fully consumed, unread size: 4", assertThrows(BadParcelableException.class,
                () -> review(new TaskSource()).onTransact(2, in(R, p -> { p.writeInt(0); p.writeInt(5); }), Parcel.obtain(), 0)).getMessage());
    }

    @Test public void customInterfaceTransacts() throws Exception {
        BinderStub s = new BinderStub("t7.I") {
            @Override public boolean onCustomTransact(int i, Parcel d, Parcel r) { r.writeInt(d.readInt() + i); return true; }
        };
        assertSame(s, s.queryLocalInterface("t7.I"));
        Parcel reply = Parcel.obtain();
        assertTrue(s.onTransact(1, in("t7.I", p -> p.writeInt(41)), reply, 0));
        reply.setDataPosition(0);
        // onCustomTransact adds the code to the value it reads: 41 + 1 = 42.
        assertEquals(42, reply.readInt());
        assertThrows(SecurityException.class, () -> s.onTransact(1, in("t7.X", p -> {}), reply, 0));
        // A wrong token throws SecurityException, and a stub without its own handler answers
        // false.
        assertFalse(new BinderStub("t7.I") {}.onTransact(1, in("t7.I", p -> {}), reply, 0));
    }

    @Test public void handlesSignInCallbacks() throws Exception {
        AuthCallback a = new AuthCallback(2, "t7.A");
        Parcel reply = Parcel.obtain();
        assertTrue(a.onTransact(8, in("t7.A", p -> { p.writeInt(1); new SignInResponse(0, "tok").writeToParcel(p, 0); }), reply, 0));
        assertNull(a.response);
        shadowOf(Looper.getMainLooper()).idle();
        // The response is set only after the main looper runs, so delivery is posted rather than
        // immediate.
        assertEquals("tok", a.response.token);
        reply.setDataPosition(0);
        // The reply carries a no-exception header, so readException returns normally.
        reply.readException();
        assertTrue(a.onTransact(4, in("t7.A", p -> { p.writeInt(1); new Status(7, "s").writeToParcel(p, 0); }), reply, 0));
        assertFalse(a.onTransact(5, in("t7.A", p -> {}), reply, 0));
        assertThrows(BadParcelableException.class, () -> a.onTransact(6, in("t7.A", p -> { p.writeInt(0); p.writeInt(1); }), reply, 0));
    }
}
