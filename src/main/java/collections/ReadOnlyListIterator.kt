/*
 * A two-way cursor over a ReadOnlyList: index sits between elements, next reads at index and then
 * advances, and previous steps back and then reads.
 */
package collections

/** A list iterator over a read-only list, starting at index; every mutation throws. */
class ReadOnlyListIterator(private val list: ReadOnlyList, private var index: Int) : MutableListIterator<Any?> {
    init {
        // index may equal size, which puts the cursor after the last element; for size 3, start
        // values 0 to 3 are accepted.
        if (index < 0 || index > list.size) throw IndexOutOfBoundsException("index: $index, size: ${list.size}")
    }

    override fun hasNext(): Boolean = index < list.size

    override fun hasPrevious(): Boolean = index > 0

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        // Post-increment: reading index 2 of a 3-element list leaves index at 3, so hasNext turns
        // false.
        return list[index++]
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        return list[--index]
    }

    override fun nextIndex(): Int = index

    override fun previousIndex(): Int = index - 1

    override fun add(element: Any?) = unsupported()

    override fun remove() = unsupported()

    override fun set(element: Any?) = unsupported()

    /**
     * Returning Nothing lets the three mutators share this single throw.
     */
    private fun unsupported(): Nothing =
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
