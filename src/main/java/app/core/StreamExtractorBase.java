/*
 * Holds two untyped fields, store and data, whose contents depend on the constructor used, and
 * offers several unrelated behaviors that each cast those fields to the type they expect. One
 * group registers and unregisters a broadcast receiver kept in store against the Context inside a
 * ReceiverContext held in data. Another loads and caches a creator by class name from the Google
 * Play services package. Others build File and Uri model loaders, cache menu-item wrappers, work
 * out block positions from item sizes, and check a tag and then decrypt a buffer. A method only
 * works on an object built through the matching constructor, because a field of the wrong type
 * fails its cast at run time.
 */
package app.core;

import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.ModelLoader;

import service.StreamingService;

import results.ResultItem;

import runtime.AdSdkRuntime;

import adsupport.AdHandle;

import availability.AvailabilityFlag;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;
import android.util.SparseIntArray;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;

import checks.Checks;

import com.google.android.gms.internal.ads.Gy;
import com.google.android.gms.internal.ads.Rw;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.Td;
import com.google.android.gms.internal.ads.Ts;
import com.google.android.gms.internal.ads.Ud;
import com.google.android.gms.internal.ads.Vd;
import com.google.android.gms.internal.ads.Wd;
import com.google.android.gms.internal.ads.Xd;
import com.google.android.gms.internal.ads.dt;
import com.google.android.gms.internal.ads.ko;
import com.google.android.gms.internal.ads.nj;
import com.protube.adsfree.vanced.streams.io.InputSource;

import config.FlagRegistry;

import extraction.ExtractionException;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

import remote.RemoteCreatorException;

import text.TextUtil;

import collection.ArrayMap;

import ui.ReceiverContext;

public abstract class StreamExtractorBase implements LoaderFactory {
    /**
     * Depending on the constructor, this is a Context, an arbitrary object such as a class-name
     * String, a Vd, a SparseIntArray or an AdHandle; register later puts its receiver here.
     */
    public Object store;
    /**
     * Depending on the constructor, this is a ReceiverContext, a Class, an AtomicInteger, a
     * SparseIntArray or an nj; wrapMenuItem and getRemoteCreator also fill it lazily with their
     * caches.
     */
    public Object data;

    public StreamExtractorBase(ReceiverContext context) {
        this.data = context;
    }

    public StreamExtractorBase() {
    }

    public abstract void handleResult(ResultItem result);

    /**
     * Does nothing when store is null, and otherwise always leaves store null afterwards.
     */
    public void unregister() {
        com.facebook.internal.d_2 receiver = (com.facebook.internal.d_2) this.store;
        if (receiver != null) {
            // Context.unregisterReceiver throws IllegalArgumentException for a receiver it does
            // not hold; that case is ignored so that store is still cleared.
            try {
                ((ReceiverContext) this.data).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
            }

            this.store = null;
        }

    }

    public abstract IntentFilter createFilter();

    /**
     * data must be the StreamingService whose name goes into the message; subclasses that support
     * channel URLs override this method.
     */
    public List extractFromChannelUrl(String url) throws ExtractionException {
        throw new UnsupportedOperationException("Service "
                + ((StreamingService) this.data).info.name + " doesn't support extracting from a channel url");
    }

    public List extractFromStream(InputSource stream, String videoUrl) throws ExtractionException {
        throw new UnsupportedOperationException("Service "
                + ((StreamingService) this.data).info.name + " doesn't support extracting from an InputStream");
    }

    public abstract int getCode();

    public String getDefaultName() {
        return null;
    }

    @Override
    public ModelLoader buildModelLoader(LoaderRegistry multiFactory) {
        // Needs the (Context, Class) constructor: store is the Context and data is the target
        // class, which is passed both to the File and Uri loaders built from multiFactory and to
        // FileUriLoader.
        return new FileUriLoader((Context) this.store, multiFactory.build(File.class, (Class) this.data), multiFactory.build(Uri.class, (Class) this.data), (Class) this.data);
    }

    /**
     * Only SupportMenuItem is wrapped, and each one gets one cached wrapper, so repeated calls
     * return the same object. Any other item is returned unchanged.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem compatItem = (SupportMenuItem) item;
            // The map is created when the first item is wrapped, so data must be null or an
            // ArrayMap here; store must be the Context that the wrapper is built with.
            if ((ArrayMap) this.data == null) {
                this.data = new ArrayMap();
            }

            MenuItem wrapped = (MenuItem) ((ArrayMap) this.data).getOrDefault(compatItem, null);
            if (wrapped == null) {
                wrapped = new MenuItemWrapperICS((Context) this.store, compatItem);
                ((ArrayMap) this.data).put(compatItem, wrapped);
            }

            item = wrapped;
        }

        return item;
    }

    public abstract String getLabel();

    public abstract Object createFromBinder(IBinder binder);

    // Loads the creator class named by store from the Google Play services package and caches it.
    public Object getRemoteCreator(Context context) throws RemoteCreatorException {
        // data doubles as the cache, so once a creator exists later calls return it at once; store
        // must hold the creator's class name.
        if (this.data == null) {
            Checks.checkNotNull(context);
            AtomicBoolean flag = AvailabilityFlag.flag;
            Context remoteContext = null;
            try {
                // CONTEXT_INCLUDE_CODE | CONTEXT_IGNORE_SECURITY
                remoteContext = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // A failed package lookup is swallowed above and reported here instead, so callers
            // only see RemoteCreatorException for this step.
            if (remoteContext == null) {
                throw new RemoteCreatorException("Could not get remote context.");
            }

            ClassLoader classLoader = remoteContext.getClassLoader();
            try {
                // The class is instantiated through its no-argument constructor, cast to IBinder
                // and turned into the result by the subclass's createFromBinder.
                this.data = this.createFromBinder((IBinder) classLoader.loadClass((String) this.store).newInstance());
            } catch (ClassNotFoundException e) {
                throw new RemoteCreatorException("Could not load creator class.", e);
            } catch (InstantiationException e) {
                throw new RemoteCreatorException("Could not instantiate creator.", e);
            } catch (IllegalAccessException e) {
                throw new RemoteCreatorException("Could not access creator.", e);
            }
        }

        return this.data;
    }

    public StreamExtractorBase(Context context, Class storeClz) {
        this.store = context;
        this.data = storeClz;
    }

    public StreamExtractorBase(Object obj) {
        this.store = obj;
    }

    /**
     * Kind 3 puts a new Vd in store and a zero AtomicInteger in data, then attaches a ko built
     * from this through Rw on Ud.g; fail, logFailure and attachCallbacks need this form. Any other
     * kind creates two SparseIntArray caches, and the one in store is what clearCache empties.
     */
    public StreamExtractorBase(int kind) {
        switch (kind) {
            case 3: {
                Vd future = new Vd();
                this.store = future;
                this.data = new AtomicInteger(0);
                ko listener = new ko(this, 11);
                Td executor = Ud.g;
                future.a(new Rw(future, 0, listener), executor);
                return;
            }
            default:
                this.store = new SparseIntArray();
                this.data = new SparseIntArray();
                return;
        }
    }

    public StreamExtractorBase(nj njVar, AdHandle handle) {
        this.data = njVar;
        this.store = handle;
    }

    // Index of the block that holds the item at first, when blocks hold last units.
    public int countBlocks(int first, int last) {
        // Walks items 0 to first-1, summing their sizes. An exact fill closes a block; an overflow
        // closes it and starts the next block with the overflowing item. For sizes 1,2,2,1 with
        // last 3 and first 3, the sums run 1, then 3 (block 1, reset), then 2; the final 2+1 is
        // not over 3, so the result is 1.
        int size = this.getItemSize(first);
        int filled = 0;
        int blocks = 0;

        for (int index = 0; index < first; ++index) {
            int itemSize = this.getItemSize(index);
            filled += itemSize;
            if (filled == last) {
                ++blocks;
                filled = 0;
            } else if (filled > last) {
                ++blocks;
                filled = itemSize;
            }
        }

        // The item at first starts a new block itself when it does not fit in the space that is
        // left.
        return filled + size > last ? blocks + 1 : blocks;
    }

    // Offset of the item at block within its block, when blocks hold itemCount units.
    public int offsetInBlock(int block, int itemCount) {
        int size = this.getItemSize(block);
        // An item as large as a whole block always sits at offset 0, so the walk is skipped.
        if (size == itemCount) {
            return 0;
        }

        // Uses the same packing walk as countBlocks. For sizes 1,2,2,1 with itemCount 3 and block
        // 3, filled runs 1, then 3 (reset to 0), then 2; 1+2 fits, so the offset is 2.
        int filled = 0;
        for (int index = 0; index < block; ++index) {
            int itemSize = this.getItemSize(index);
            filled += itemSize;
            if (filled == itemCount) {
                filled = 0;
            } else if (filled > itemCount) {
                filled = itemSize;
            }
        }

        if (size + filled <= itemCount) {
            return filled;
        }

        // The item does not fit after filled, so it opens a new block at offset 0.
        return 0;
    }

    public abstract int getItemSize(int position);

    public void clearCache() {
        ((SparseIntArray) this.store).clear();
    }

    public abstract void reset();

    public void register() {
        // Any previous receiver is dropped first, so one call leaves at most one receiver
        // registered by this object.
        this.unregister();
        IntentFilter filter = this.createFilter();
        // A filter with no actions leaves nothing registered, because the old receiver is already
        // gone.
        if (filter.countActions() == 0) {
            return;
        }

        if ((com.facebook.internal.d_2) this.store == null) {
            this.store = new com.facebook.internal.d_2(this, 14);
        }

        ((ReceiverContext) this.data).context.registerReceiver((com.facebook.internal.d_2) this.store, filter);
    }

    public abstract Gy createCipher(int counter, byte[] key) throws InvalidKeyException;

    // Verifies the 16-byte tag over the padded associated data and ciphertext,
    // then applies the key stream to the ciphertext in 64-byte blocks.
    public byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        // Fewer than 16 bytes cannot hold the trailing tag; exactly 16 bytes give an empty result.
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException("ciphertext too short");
        }

        // The tag is read from the last 16 bytes, and then the limit is moved before it so that
        // later reads see only the body; the caller's buffer keeps that lowered limit.
        int position = ciphertext.position();
        byte[] tag = new byte[16];
        ((Buffer) ciphertext).position(ciphertext.limit() - 16);
        ciphertext.get(tag);
        ((Buffer) ciphertext).position(position);
        ((Buffer) ciphertext).limit(ciphertext.limit() - 16);
        int block = 0;
        if (associatedData == null) {
            associatedData = new byte[0];
        }

        try {
            // The first 32 bytes of data's k(0, nonce) become the MAC key, while decryption below
            // uses store's k instead.
            ByteBuffer keyStream = ((Gy) this.data).k(0, nonce);
            byte[] macKey = new byte[32];
            keyStream.get(macKey);
            int aadLength = associatedData.length;
            // Associated data is zero-padded up to a multiple of 16, so 5 bytes pad to 16 and 32
            // stay 32.
            int aadRemainder = aadLength & 15;
            int paddedAadLength;
            if (aadRemainder == 0) {
                paddedAadLength = aadLength;
            } else {
                paddedAadLength = aadLength + 16 - aadRemainder;
            }

            int remaining = ciphertext.remaining();
            int remainder = remaining % 16;
            // Example: 5 bytes of associated data and 20 of ciphertext give 16 + 32 = 48; the
            // buffer gets 16 more bytes for the little-endian longs 5 and 20, 64 in all.
            int macDataLength = (remainder == 0 ? remaining : remaining + 16 - remainder) + paddedAadLength;

            ByteBuffer macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
            macData.put(associatedData);
            ((Buffer) macData).position(paddedAadLength);
            // Copying moves the ciphertext's position to its limit, which is why the position is
            // restored before decryption.
            macData.put(ciphertext);
            ((Buffer) macData).position(macDataLength);
            macData.putLong(aadLength);
            macData.putLong(remaining);
            if (!MessageDigest.isEqual(dt.l(macKey, macData.array()), tag)) {
                throw new GeneralSecurityException("invalid MAC");
            }
        } catch (GeneralSecurityException e) {
            // Any failure during the check, a mismatched tag included, reaches the caller as
            // AEADBadTagException.
            throw new AEADBadTagException(e.toString());
        }

        ((Buffer) ciphertext).position(position);
        Gy cipher = (Gy) this.store;
        ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
        // The nonce length is checked against store's g() only after the tag has passed.
        if (nonce.length != cipher.g()) {
            int nonceLength = cipher.g();
            throw new GeneralSecurityException(TextUtil.append(nonceLength, "The nonce length (in bytes) must be "));
        }

        int remaining = ciphertext.remaining();
        // The counter starts at cipher.a. For example, 150 bytes give blocks = 2, so passes 0 and
        // 1 use 64 bytes each and pass 2 uses 22; when the length is an exact multiple of 64, the
        // last pass covers 0 bytes.
        int blocks = remaining / 64;
        for (; block < blocks + 1; block++) {
            ByteBuffer keyStreamBlock = cipher.k(cipher.a + block, nonce);
            if (block == blocks) {
                Ts.i(plaintext, ciphertext, keyStreamBlock, remaining % 64);
            } else {
                Ts.i(plaintext, ciphertext, keyStreamBlock, 64);
            }
        }

        return plaintext.array();
    }

    /**
     * Needs the kind-3 constructor and passes store's c a new Exception that has no message.
     */
    public void fail() {
        Exception error = new Exception();
        ((Vd) this.store).c(error);
    }

    public void logFailure(String msg, Throwable e) {
        ((Vd) this.store).c(e);
        // The Throwable always goes to store's c, but it is reported through AdSdkRuntime only
        // while the flag stored under T7.z7 is true.
        if ((Boolean) FlagRegistry.INSTANCE.flags.get(T7.z7)) {
            AdSdkRuntime.INSTANCE.reporter.report(msg, e);
        }
    }

    public void attachCallbacks(final Xd successCallback, final Wd failureCallback) {
        // Wraps the callback pair in nj and Rw and attaches it through store's a on Ud.g, the same
        // way the kind-3 constructor attaches its ko.
        Vd future = (Vd) this.store;
        Td executor = Ud.g;
        future.a(new Rw(future, 0, new nj(successCallback, 10, failureCallback)), executor);
    }
}
