/*
 * Keeps a parent's children in a doubly linked chain through addChild and unlink, or, when built
 * with a context and executor, holds a value and a set of listeners that setValue and
 * removeListener update under a lock. Each role casts the slots to its own types, so one instance
 * must keep to the role its constructor chose. kind records that choice, and toString reads it.
 */
package app.core3

import android.content.Context
import com.google.android.gms.internal.ads.sd
import executors.TaskExecutor
import handlers.HandlerExecutor
import tasks.ListenerNotifier
import tracking.StateListener

// The same slots serve two roles: as a list node they hold parent, first/last child and the
// previous/next sibling; as a tracker they hold the executor, app context, lock, value and listeners.
abstract class ObservableNode {

    /**
     * Set to 1 by the no-argument constructor and to 0 by the tracker constructor; only toString
     * reads it.
     */
    @JvmField
    val kind: Int
    @JvmField
    var parent: Any? = null
    @JvmField
    var first: Any? = null
    @JvmField
    var tail: Any? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var listeners: Any? = null

    constructor() {
        kind = 1
    }

    constructor(context: Context, taskExecutor: TaskExecutor) {
        kind = 0
        parent = taskExecutor
        first = context.applicationContext
        // The lock object for setValue and removeListener; on an instance without it, tail!!
        // throws.
        tail = Any()
        listeners = LinkedHashSet<StateListener>()
    }

    abstract fun compute(): Any?
    abstract fun start()
    abstract fun stop()
    abstract fun dispatch(event: sd)

    fun getParent(): ObservableNode? = parent as ObservableNode?

    fun setParent(node: ObservableNode) {
        parent = node
    }

    /**
     * stop() runs only when the listener was present and its removal empties the set; removing an
     * absent listener changes nothing. stop() runs while the lock is still held.
     */
    fun removeListener(listener: StateListener) {
        synchronized(tail!!) {
            if ((listeners as LinkedHashSet<StateListener>).remove(listener)) {
                if ((listeners as LinkedHashSet<StateListener>).isEmpty()) {
                    stop()
                }
            }
        }
    }

    /**
     * The child is unlinked first, so it is never in two chains. Appending B after A sets
     * A.listeners = B, B.value = A and tail = B; on an empty parent both first and tail become the
     * child.
     */
    fun addChild(child: ObservableNode) {
        val child2 = child
        child.unlink()
        child2.setParent(this)
        val tail = this.tail
        if (tail != null) {
            val tNode = tail as ObservableNode
            tNode.listeners = child2
            child2.value = tNode
            this.tail = child2
        } else {
            this.first = child2
            this.tail = child2
        }
    }

    fun setValue(obj: Any?) {
        synchronized(tail!!) {
            val current = value
            // A null current value always notifies, even for setValue(null). An equal non-null
            // value skips notification. The listener set is copied with toList, so later changes
            // to the set do not reach this round, which runs on the executor rather than inline.
            if (current == null || current != obj) {
                value = obj
                val values = (listeners as LinkedHashSet<StateListener>).toList()
                val parentNode = parent as TaskExecutor
                val executor = parentNode.executor as HandlerExecutor
                executor.execute(ListenerNotifier(values, this))
            }
        }
    }

    override fun toString(): String {
        return if (kind == 1) {
            "${javaClass.simpleName}{${describe()}}"
        } else {
            super.toString()
        }
    }

    open fun describe(): String = ""

    /**
     * Joins the neighbours around this node. With no previous node, the parent's first moves to
     * the next node; with no next node, the parent's tail moves to the previous node. Then this
     * node's own links are cleared, so a later addChild starts from a clean node.
     */
    fun unlink() {
        var parentNode: ObservableNode?
        val list = listeners as ObservableNode?
        val parentNode2 = value as ObservableNode?

        if (parentNode2 == null) {
            parentNode = parent as ObservableNode?
            if (parentNode != null) {
                parentNode.first = list
            }
        } else {
            parentNode2.listeners = list
        }

        if (list == null) {
            parentNode = parent as ObservableNode?
            if (parentNode != null) {
                parentNode.tail = parentNode2
            }
        } else {
            list.value = parentNode2
        }

        parent = null
        value = null
        listeners = null
    }
}
