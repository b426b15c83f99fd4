/*
 * Checks two jobs of ObservableNode. As a parent, it keeps a doubly linked list of children; a
 * child leaves it when unlinked or when added to another parent. As a tracker, it delivers values
 * to registered StateListeners through a TaskExecutor and calls stop when its registered listener
 * is removed.
 */
package app.core3

import android.os.Handler
import android.os.Looper
import executors.TaskExecutor
import handlers.HandlerExecutor
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tracking.StateListener

/** Child list of nodes and the value tracker. */
@RunWith(RobolectricTestRunner::class)
class ObservableNodeTest {
    class Node(val name: String) : ObservableNode() {
        override fun compute(): Any? = null
        override fun start() {}
        override fun stop() {}
        override fun dispatch(event: com.google.android.gms.internal.ads.sd) {}
        override fun describe() = name
    }
    class Tracker(e: TaskExecutor) : ObservableNode(RuntimeEnvironment.getApplication(), e) {
        var stops = 0
        override fun compute(): Any? = null
        override fun start() {}
        override fun stop() { stops++ }
        override fun dispatch(event: com.google.android.gms.internal.ads.sd) {}
    }

    @Test fun childList() {
        val p = Node("p"); val q = Node("q"); val a = Node("a"); val b = Node("b"); val c = Node("c")
        p.addChild(a); p.addChild(b); p.addChild(c)
        q.addChild(b)
        assertSame(q, b.getParent())
        // Adding b to q took it out of p, so p's chain is a then c. It links forward through
        // listeners and back through value.
        assertSame(c, a.listeners); assertSame(a, c.value); assertSame(c, p.tail)
        // The second unlink is a no-op: the tail stays a and nothing else changes.
        c.unlink(); c.unlink()
        assertSame(a, p.tail); assertNull(a.listeners); assertSame(a, p.first)
        a.unlink()
        assertNull(p.first); assertNull(p.tail)
        assertEquals("Node{p}", p.toString())
    }

    @Test fun trackerNotifiesSnapshot() {
        val t = Tracker(TaskExecutor(HandlerExecutor(Handler(Looper.getMainLooper()), 0)))
        val seen = ArrayList<Any?>()
        val l = StateListener { seen.add(it) }
        @Suppress("UNCHECKED_CAST") (t.listeners as MutableSet<StateListener>).add(l)
        // The null value is not delivered, but the same "x" twice is delivered twice. Delivery
        // happens only once the main looper is idled, because the executor posts to a main-looper
        // handler.
        t.setValue(null); t.setValue("x"); t.setValue("x")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("x", "x"), seen)
        // Removing a listener that was never added leaves stop uncalled. Removing the only
        // registered one calls it exactly once.
        t.removeListener(StateListener {}); assertEquals(0, t.stops)
        t.removeListener(l); assertEquals(1, t.stops)
        assertThrows(ClassCastException::class.java) { Tracker(TaskExecutor { it.run() }).setValue(1) }
    }
}
