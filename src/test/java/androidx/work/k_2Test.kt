package androidx.work

import java.util.concurrent.Executor
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.W_2
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1: a coroutine job seen as a ListenableFuture. */
@RunWith(RobolectricTestRunner::class)
class k_2Test {
    @Test fun futureFollowsJob() {
        val job = W_2(); val f = k_2(job); var ran = 0
        f.a({ ran++ }, Executor { it.run() })
        assertFalse(f.isDone); job.complete(null)
        assertTrue(f.isDone); assertNull(f.get(1, TimeUnit.SECONDS)); assertEquals(1, ran); assertFalse(f.isCancelled)
        val done = W_2(); done.cancel(); assertTrue(k_2(done).isCancelled)
        val g = k_2(W_2()); assertTrue(g.cancel(true)); assertTrue(g.isCancelled && g.isDone)
        val e = IllegalStateException(); val w = W_2(); val x = k_2(w); w.complete(e)
        assertSame(e, try { x.get(); null } catch (t: ExecutionException) { t.cause })
    }
}
