/*
 * Exercises AppFactory through several constructors, each giving it a different job. The jobs are
 * recording an upload result, building a transport context, encoding through a class-keyed encoder
 * map, and transcoding drawables to bytes. The others are handing out schedulers, reading image
 * type and orientation from a stream, inserting rows in one transaction, and posting lifecycle
 * events to the main looper. Every test builds its own AppFactory and collaborators, so no state
 * carries from one test to the next.
 */
package app.core2

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.room.EntityInsertionAdapter
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.firebase.sessions.ValueHolder
import com.protube.adsfree.vanced.database.AppDatabase_Impl
import convert.BitmapTranscoder
import encoding.EncoderException
import encoding.ValueEncoder
import engine.ResourceHolder
import gif.GifImageDrawable
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicReference
import logging.LogBatch
import measurement.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import options.DecodeOptions
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import pool.BitmapStore
import priority.PriorityLevel
import protoenc.ProtoEncoderContext
import provider.ValueProvider
import scheduling.SchedulerSettings
import scheduling.TaskScheduler
import store.EventStorage
import transcode.GifTranscoder
import util.SourceStream

/** The other kinds of AppFactory: upload result, transport context, encoding, transcoding, image reading, inserts, lifecycle. */
@RunWith(RobolectricTestRunner::class)
class AppFactoryTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test fun uploadCompleteRecordsStatus() {
        val ma = MeasurementApp()
        val refs = List(3) { AtomicReference<Boolean>() }
        // The cases are traced in order. 204 with no exception is expected to succeed. 200 paired
        // with an IOException and 500 with none both count as failures. That gives true, false,
        // false in the refs and statuses 1, 2, 2 for row ids 0 to 2.
        val codes = listOf(204 to null, 200 to IOException(), 500 to null)
        // The callbacks run on a separate thread that is joined before any check, so all three
        // onUploadComplete calls have returned before storage is inspected.
        Thread {
            codes.forEachIndexed { i, (c, e) -> AppFactory(1, UploadComponent(ma), refs[i], UploadRow().also { it.rowId = i.toLong() }).onUploadComplete(c, e, null) }
        }.apply { start(); join() }
        // The snapshot is read only after a no-op task posted to the storage thread has run. The
        // test relies on this task being queued behind the status writes from the three callbacks.
        CountDownLatch(1).also { l -> ma.storage.runOnStorageThread { l.countDown() } }.await()
        assertEquals(listOf(true, false, false), refs.map { it.get() })
        assertEquals(listOf(1, 2, 2), (0..2).map { ma.storage.findSnapshot(false).statuses[it.toLong()]!!.status })
    }

    @Test fun buildTransportContext() {
        // A null backend name is rejected by the setter itself, before build is ever called.
        assertEquals("Null backendName", assertThrows(NullPointerException::class.java) { AppFactory(1).setBackendName(null) }.message)
        // With nothing set, build names every missing property in one message, separated by
        // spaces.
        assertEquals("Missing required properties: backendName priority", assertThrows(IllegalStateException::class.java) { AppFactory(1).build() }.message)
        // Passing a PriorityLevel to the four-argument constructor supplies the priority, so only
        // backendName is still reported missing.
        val f = AppFactory(1, null, null, PriorityLevel())
        assertEquals("Missing required properties: backendName", assertThrows(IllegalStateException::class.java) { f.build() }.message)
        f.setBackendName("cct")
        assertEquals("cct", f.build().backendName)
    }

    @Test fun encodeLogBatch() {
        val enc = object : ValueEncoder<LogBatch>() {
            override fun encode(value: LogBatch, context: ProtoEncoderContext) = context.output.write(7)
        }
        val out = ByteArrayOutputStream()
        // The encoder is found in the first map and writes the single byte 7.
        AppFactory(1, hashMapOf(LogBatch::class.java to enc), HashMap<Any, Any>(), null).encode(LogBatch(), out)
        assertArrayEquals(byteArrayOf(7), out.toByteArray())
        // The same encoder placed only in the second map is not used for this value, so encoding
        // fails with the class named in the message.
        val e = assertThrows(EncoderException::class.java) { AppFactory(1, HashMap<Any, Any>(), hashMapOf(LogBatch::class.java to enc), null).encode(LogBatch(), out) }
        assertEquals("No encoder for " + LogBatch::class.java, e.message)
    }

    @Test fun transcodeDrawable() {
        val f = AppFactory(1, BitmapStore(), BitmapTranscoder(), GifTranscoder())
        val bmp = BitmapDrawable(app.resources, Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888))
        // A 2x2 bitmap drawable comes out as a non-empty byte array. A gif drawable's own bytes
        // pass through unchanged, and a drawable of any other type yields null.
        assertTrue((f.transcode(ResourceHolder(bmp), DecodeOptions())!!.get() as ByteArray).isNotEmpty())
        assertArrayEquals(byteArrayOf(1, 2), f.transcode(ResourceHolder(GifImageDrawable(byteArrayOf(1, 2))), DecodeOptions())!!.get() as ByteArray)
        assertNull(f.transcode(ResourceHolder(ColorDrawable()), DecodeOptions()))
    }

    @Test fun providesNewScheduler() {
        val f = AppFactory(1, ValueHolder(app), ValueProvider(EventStorage()), ValueProvider(SchedulerSettings()))
        val a = f.get() as TaskScheduler
        // get builds a fresh TaskScheduler on every call, and each one takes its context from the
        // ValueHolder.
        assertNotSame(a, f.get())
        assertSame(app, a.context)
    }

    @Test fun readsImageFromRewoundStream() {
        val out = ByteArrayOutputStream()
        Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out)
        val parser = object : ImageHeaderParser {
            // Both parser methods consume one byte. A PNG always begins with 0x89, so getting 0x89
            // from either call proves it read from the start of the stream.
            override fun getType(s: InputStream) = if (s.read() == 0x89) ImageType.PNG else ImageType.UNKNOWN
            override fun getOrientation(s: InputStream, pool: ArrayPool?) = s.read()
        }
        val f = AppFactory(SourceStream(ByteArrayInputStream(out.toByteArray())), arrayListOf(parser), ArrayPool())
        // decodeBitmap runs first and reads the stream. The type, orientation and second decode
        // afterwards still see byte 0 and width 3, which shows AppFactory rewinds the stream
        // before each read.
        f.decodeBitmap(BitmapFactory.Options())
        assertEquals(ImageType.PNG, f.getImageType())
        assertEquals(0x89, f.getOrientation())
        assertEquals(3, f.decodeBitmap(BitmapFactory.Options())!!.width)
        // A null source stream is rejected in the constructor.
        assertEquals("Argument must not be null", assertThrows(NullPointerException::class.java) { AppFactory(null, arrayListOf<Any>(), null) }.message)
    }

    @Test fun insertAllRollsBack() {
        val db = AppDatabase_Impl(app, null)
        fun row(t: String) = object : EntityInsertionAdapter.Row {
            override fun table() = t
            override fun values() = ContentValues().apply { put("name", t) }
        }
        val f = AppFactory(db)
        // The first batch succeeds and returns row ids 1 and 2.
        assertEquals(listOf(1L, 2L), f.insertAll(arrayListOf(row("playlists"), row("playlists")))!!.ids)
        // The second batch fails on the unknown table "nope". Its first row, bound for playlists,
        // is not kept either: the count below stays 2, not 3.
        assertThrows(Exception::class.java) { f.insertAll(arrayListOf(row("playlists"), row("nope"))) }
        assertEquals(2L, db.getDatabase().compileStatement("SELECT count(*) FROM playlists").simpleQueryForLong())
    }

    @Test fun postsLifecycleEvents() {
        val f = AppFactory(object : LifecycleOwner {})
        // lastEvent is private in LifecycleRegistry, so reflection is the only way to see which
        // event was last dispatched.
        val last = LifecycleRegistry::class.java.getDeclaredField("lastEvent").apply { isAccessible = true }
        f.postEvent(Lifecycle.Event.ON_CREATE)
        // The expectations say nothing is dispatched synchronously. Each post delivers the event
        // left pending by the previous one, and the newest event arrives only when the main looper
        // is idled.
        assertNull(last.get(f.first))
        f.postEvent(Lifecycle.Event.ON_START)
        assertEquals(Lifecycle.Event.ON_CREATE, last.get(f.first))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Lifecycle.Event.ON_START, last.get(f.first))
    }
}
