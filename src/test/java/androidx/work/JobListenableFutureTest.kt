/*
 * Checks JobListenableFuture against each way its Job can end: normal completion, cancellation
 * either before wrapping or through the future, and completion with an exception.
 */
package androidx.work

import java.util.concurrent.Executor
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A coroutine job seen as a ListenableFuture. */
@RunWith(RobolectricTestRunner::class)
class JobListenableFutureTest {
    @Test fun futureFollowsJob() {
        val job = Job(); val f = JobListenableFuture(job); var ran = 0
        // A direct executor runs the listener on the completing thread, so ran is already 1 when
        // it is checked.
        f.addListener({ ran++ }, Executor { it.run() })
        assertFalse(f.isDone); job.complete(null)
        assertTrue(f.isDone); assertNull(f.get(1, TimeUnit.SECONDS)); assertEquals(1, ran); assertFalse(f.isCancelled)
        val done = Job(); done.cancel(); assertTrue(JobListenableFuture(done).isCancelled)
        // On a running job, cancel(true) returns true and leaves the future both cancelled and
        // done.
        val g = JobListenableFuture(Job()); assertTrue(g.cancel(true)); assertTrue(g.isCancelled && g.isDone)
        val e = IllegalStateException(); val w = Job(); val x = JobListenableFuture(w); w.complete(e)
        // The exception the job completed with comes back, as the same instance, as the cause of
        // the ExecutionException from get.
        assertSame(e, try { x.get(); null } catch (t: ExecutionException) { t.cause })
    }
}
