/*
 * A window onto another ReadOnlyList that shifts every index by fromIndex instead of copying
 * elements.
 */
package collections

/** A read-only view of list[fromIndex, toIndex). */
class ReadOnlySubList(private val list: ReadOnlyList, private val fromIndex: Int, toIndex: Int) : ReadOnlyList() {
    private val count = toIndex - fromIndex

    init {
        // An empty window, where fromIndex equals toIndex, is allowed.
        if (fromIndex < 0 || toIndex > list.size || fromIndex > toIndex) {
            throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: ${list.size}")
        }
    }

    override fun itemCount(): Int = count

    override fun get(index: Int): Any? {
        if (index < 0 || index >= count) throw IndexOutOfBoundsException("index: $index, size: $count")
        // Example: fromIndex 2 and toIndex 5 give count 3, and index 1 reads list[3].
        return list[fromIndex + index]
    }
}
