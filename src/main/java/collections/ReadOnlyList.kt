/*
 * Derives the rest of the List contract from itemCount() plus the subclass's get. Queries such as
 * contains, indexOf and equals walk the elements in order through the iterators. equals, hashCode
 * and toString follow the java.util.List rules, so an instance equals any list holding the same
 * elements in the same order.
 */
package collections

import androidx.core.view.a0_2
import kotlin.jvm.internal.markers.KMappedMarker

// Base for lists that reject every mutation; subclasses supply the item count.
abstract class ReadOnlyList :
        MutableList<Any?>,
        KMappedMarker {

    abstract fun itemCount(): Int

    /**
     * size and isEmpty both call itemCount() on every access instead of caching it.
     */
    final override val size: Int
        get() = this.itemCount()

    /**
     * Every mutator is final and throws before touching any state, so a subclass cannot make the
     * list writable through these methods.
     */
    final override fun add(index: Int, element: Any?) {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun add(element: Any?): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun addAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun clear() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun remove(element: Any?): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun removeAt(index: Int): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun removeAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun retainAll(elements: Collection<Any?>): Boolean {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    final override fun set(index: Int, element: Any?): Any? {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    /**
     * Linear scan using ==, which calls equals and matches a null element only against null; an
     * empty list returns false without creating an iterator.
     */
    override fun contains(element: Any?): Boolean {
        if (this.isEmpty()) return false
        val iterator = this.iterator()
        while (iterator.hasNext()) {
            val it = iterator.next()
            if (it == element) return true
        }
        return false
    }

    final override fun containsAll(elements: Collection<Any?>): Boolean {
        // An empty argument is vacuously contained, so containsAll(emptyList()) is true; otherwise
        // each element costs a full contains scan.
        if (elements.isEmpty()) return true
        val iterator = elements.iterator()
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (!this.contains(element)) return false
        }
        return true
    }

    final override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        } else if (other !is List<*>) {
            return false
        } else if (this.size != other.size) {
            return false
        } else {
            val otherIterator = other.iterator()

            for (element in this) {
                val otherElement = otherIterator.next()
                if (element != otherElement) {
                    return false
                }
            }

            return true
        }
    }

    final override fun hashCode(): Int {
        // Same formula as List.hashCode: for [1, 2] the result goes 1, then 31*1+1 = 32, then
        // 31*32+2 = 994, and null elements add 0.
        var result = 1

        for (element in this) {
            result = 31 * result + (element?.hashCode() ?: 0)
        }

        return result
    }

    /**
     * Counts from 0 and returns the first match, so [a, b, a] gives 0 for a, and -1 when nothing
     * matches.
     */
    override fun indexOf(element: Any?): Int {
        var index = 0
        val iterator = this.iterator()

        while (iterator.hasNext()) {
            val current = iterator.next()

            if (current == element) {
                return index
            }

            ++index
        }

        return -1
    }

    final override fun isEmpty(): Boolean {
        return this.itemCount() == 0
    }

    override fun iterator(): MutableIterator<Any?> {
        return a0_2(this, 2) as MutableIterator<Any?>
    }

    override fun lastIndexOf(element: Any?): Int {
        // Starts past the last element and walks backward; after previous() returns a match,
        // nextIndex() is that match's index, so [a, b, a] gives 2 for a.
        val iterator = this.listIterator(this.size)

        while (iterator.hasPrevious()) {
            if (iterator.previous() == element) {
                return iterator.nextIndex()
            }
        }

        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return ReadOnlyListIterator(this, 0) as MutableListIterator<Any?>
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return ReadOnlyListIterator(this, index) as MutableListIterator<Any?>
    }

    final override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        return ReadOnlySubList(this, fromIndex, toIndex) as MutableList<Any?>
    }

    fun toArray(): Array<Any?> {
        return kotlin.jvm.internal.j_2.a(this)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> toArray(array: Array<T>): Array<out T> {
        return kotlin.jvm.internal.j_2.b(this, array) as Array<out T>
    }

    final override fun toString(): String {
        // An element that is this list itself prints as (this Collection) instead of recursing
        // into its own toString, and [1, 2] prints as [1, 2].
        return joinToString(", ", "[", "]") { element ->
            if (element === this) "(this Collection)" else element.toString()
        }
    }
}
