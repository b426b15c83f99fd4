/*
 * Tests StreamExtractorBase through the subclass S, which only supplies the hooks the base calls:
 * a filter to register, binder conversion, item sizes and a cipher factory. Each test builds S
 * through the constructor for one role and checks that role alone. Shared state lives in the base
 * fields store and data, which tests set or read directly.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.*;
import android.util.SparseIntArray;
import android.view.MenuItem;
import androidx.core.internal.view.SupportMenuItem;
import com.google.android.gms.internal.ads.*;
import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import javax.crypto.*;
import javax.crypto.spec.*;
import loader.LoaderRegistry;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLog;
import service.StreamingService;
import ui.ReceiverContext;

// StreamExtractorBase: receiver, refusals, loaders, menu wrappers, remote creator, spans, ChaCha20-Poly1305, future.
@RunWith(RobolectricTestRunner.class)
public class StreamExtractorBaseTest {
    /**
     * filter and sizes are plain fields so that tests can change what register and getItemSize
     * see.
     */
    static class S extends StreamExtractorBase {
        IntentFilter filter = new IntentFilter("t7.A");
        int[] sizes;
        S(Object o) { super(o); }
        S(int k) { super(k); }
        S(ReceiverContext d) { super(d); }
        S(Context c, Class<?> k) { super(c, k); }
        public void handleResult(results.ResultItem r) {}
        public IntentFilter createFilter() { return filter; }
        public int getCode() { return 0; }
        public String getLabel() { return null; }
        public Object createFromBinder(IBinder b) { return b; }
        public int getItemSize(int p) { return sizes[p]; }
        public void reset() {}
        public Gy createCipher(int c, byte[] k) throws java.security.InvalidKeyException { return new Gy(k, c); }
    }

    Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the message of whatever r throws, and fails if r throws nothing.
     */
    static String err(ThrowingRunnable r) { return assertThrows(Throwable.class, r).getMessage(); }

    /**
     * Counts the receivers registered on the application for the t7.A action.
     */
    int receivers() { return shadowOf(app).getReceiversForIntent(new Intent("t7.A")).size(); }

    @Test public void registersAndUnregistersReceiver() {
        S s = new S(new ReceiverContext(app));
        s.register();
        s.register();
        // The second register is ignored, leaving one receiver.
        assertEquals(1, receivers());
        s.unregister();
        // unregister clears store and removes the receiver.
        assertNull(s.store);
        assertEquals(0, receivers());
        // Even with store set to a d_2 built around s, unregister clears it.
        s.store = new com.facebook.internal.d_2(s, 14);
        s.unregister();
        assertNull(s.store);
        // An empty filter makes register leave store null.
        s.filter = new IntentFilter();
        s.register();
        assertNull(s.store);
    }

    @Test public void refusesUnsupportedExtraction() {
        S s = new S(0);
        s.data = new StreamingService("Svc");
        // Each refusal names the service by the name given to StreamingService and says which
        // source is unsupported.
        assertEquals("Service Svc doesn't support extracting from a channel url", err(() -> s.extractFromChannelUrl("u")));
        assertEquals("Service Svc doesn't support extracting from an InputStream", err(() -> s.extractFromStream(null, "u")));
    }

    @Test public void buildsFileUriLoader() {
        // The loader keeps the application context and pairs a File loader with a Uri loader whose
        // data class is the class passed to the constructor.
        FileUriLoader l = (FileUriLoader) new S(app, String.class).buildModelLoader(new LoaderRegistry());
        assertSame(app, l.context);
        assertEquals(File.class, l.fileLoader.modelClass);
        assertEquals(Uri.class, l.uriLoader.modelClass);
        assertEquals(String.class, l.uriLoader.dataClass);
    }

    @Test public void wrapsSupportMenuItemOnce() {
        S s = new S((Object) app);
        // The proxy item answers equals by identity and every other call with 7, so the wrapper's
        // getItemId reads 7.
        SupportMenuItem it = (SupportMenuItem) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SupportMenuItem.class}, (p, m, a) -> m.getName().equals("equals") ? p == a[0] : 7);
        MenuItem w = s.wrapMenuItem(it);
        // Wrapping the same item again returns the same wrapper, and a plain MenuItem comes back
        // unwrapped.
        assertSame(w, s.wrapMenuItem(it));
        assertEquals(7, w.getItemId());
        MenuItem plain = new RoboMenuItem();
        assertSame(plain, s.wrapMenuItem(plain));
    }

    @Test public void loadsAndCachesRemoteCreator() throws Exception {
        // Without com.google.android.gms installed, no remote context is found. Once the package
        // is installed, the named class loads as a Binder and later calls return the same
        // instance.
        S s = new S("android.os.Binder");
        assertEquals("Could not get remote context.", err(() -> s.getRemoteCreator(app)));
        PackageInfo pi = new PackageInfo();
        pi.packageName = "com.google.android.gms";
        shadowOf(app.getPackageManager()).installPackage(pi);
        Object c = s.getRemoteCreator(app);
        assertTrue(c instanceof Binder);
        assertSame(c, s.getRemoteCreator(app));
        // A class name that does not exist fails with its own message.
        assertEquals("Could not load creator class.", err(() -> new S("no.Such").getRemoteCreator(app)));
    }

    @Test public void findsBlockAndOffset() {
        S s = new S(0);
        // The items take 3, 2, 1 and 4 units of a block of 4. Item 0 fills block 0 up to 3; item 1
        // does not fit (3+2>4), so it opens block 1 at offset 0. Item 2 follows at offset 2, and
        // item 3 needs all 4 units, so it starts block 2 at offset 0.
        s.sizes = new int[]{3, 2, 1, 4};
        assertEquals(1, s.countBlocks(1, 4));
        assertEquals(1, s.countBlocks(2, 4));
        assertEquals(2, s.offsetInBlock(2, 4));
        assertEquals(0, s.offsetInBlock(1, 4));
        assertEquals(0, s.offsetInBlock(3, 4));
        ((SparseIntArray) s.store).put(1, 1);
        s.clearCache();
        assertEquals(0, ((SparseIntArray) s.store).size());
    }

    @Test public void decryptsChaCha20Poly1305() throws Exception {
        byte[] key = new byte[32], nonce = new byte[12], aad = "head".getBytes(), msg = new byte[130];
        key[3] = 9;
        nonce[5] = 4;
        msg[129] = 77;
        // S is built around Gy(key, 1) and data is set to Gy(key, 0); decrypt is then checked
        // against the JDK's ChaCha20-Poly1305 cipher.
        S s = new S(new Gy(key, 1));
        s.data = new Gy(key, 0);
        Cipher c = Cipher.getInstance("ChaCha20-Poly1305");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        c.updateAAD(aad);
        byte[] ct = c.doFinal(msg);
        // Ciphertext from the JDK cipher with the same key, nonce and additional data must decrypt
        // to the 130-byte message.
        assertArrayEquals(msg, s.decrypt(ByteBuffer.wrap(ct), nonce, aad));
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(new byte[12]));
        // A null aad matches ciphertext made with no additional data.
        assertArrayEquals(msg, s.decrypt(ByteBuffer.wrap(c.doFinal(msg)), new byte[12], null));
        // Leaving out the aad that was authenticated makes the tag check fail.
        assertThrows(AEADBadTagException.class, () -> s.decrypt(ByteBuffer.wrap(ct), nonce, null));
        // 15 bytes is shorter than the 16-byte Poly1305 tag, so the input is refused as too short.
        assertEquals("ciphertext too short", err(() -> s.decrypt(ByteBuffer.allocate(15), nonce, aad)));
    }

    @Test public void failsFutureAndNotifiesCallbacks() {
        S s = new S(3);
        Xd ok = new Xd();
        Wd bad = new Wd();
        // With tag 3, logFailure hands the exception to the failure callback only. It logs under
        // AdRuntime only while T7.z7 is set.
        s.attachCallbacks(ok, bad);
        Exception e = new Exception("x");
        s.logFailure("m", e);
        assertSame(e, bad.error);
        assertNull(ok.result);
        assertTrue(ShadowLog.getLogsForTag("AdRuntime").isEmpty());
        T7.z7.value = true;
        new S(3).logFailure("m", e);
        T7.z7.value = false;
        assertSame(e, ShadowLog.getLogsForTag("AdRuntime").get(0).throwable);
        S t = new S(3);
        // Callbacks attached after fail() still receive an error, one with a null message.
        t.fail();
        Wd w = new Wd();
        t.attachCallbacks(new Xd(), w);
        assertNull(w.error.getMessage());
    }
}
