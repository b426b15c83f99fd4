/*
 * Tests ReadOnlyList through L, a minimal subclass that supplies only itemCount and get over an
 * ArrayList. Every mutator must throw UnsupportedOperationException with one message and leave the
 * contents unchanged. Queries, equality, hashing, sublists, iterators and toString must follow
 * java.util.List rules.
 */
package collections

import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Read-only list: mutations rejected, queries with List semantics. */
@RunWith(RobolectricTestRunner::class)
class ReadOnlyListTest {
    class L(vararg v: Any?) : ReadOnlyList() {
        val items = arrayListOf(*v)
        override fun itemCount() = items.size
        override fun get(index: Int) = items[index]
    }

    @Test fun rejectsMutations() {
        val l = L(1)
        for (op in listOf<() -> Unit>({ l.add(2) }, { l.add(0, 2) }, { l.addAll(listOf(2)) }, { l.clear() }, { l.remove(1) },
                { l.removeAt(0) }, { l.removeAll(listOf(1)) }, { l.retainAll(listOf(1)) }, { l.set(0, 2) }))
            assertEquals("Operation is not supported for read-only collection", assertThrows(UnsupportedOperationException::class.java) { op() }.message)
        assertEquals(listOf(1), l)
    }

    @Test fun answersQueries() {
        val l = L(1, 2, 1, null)
        assertEquals(4, l.size)
        assertTrue(l.contains(null) && l.containsAll(listOf(2, 1)) && !l.contains(3) && L().containsAll(emptyList()))
        assertEquals(0, l.indexOf(1)); assertEquals(2, l.lastIndexOf(1)); assertEquals(-1, l.indexOf(5))
        // Same hash as any List of [1, 2]: 31 × (31 × 1 + 1) + 2 = 994.
        assertEquals(994, L(1, 2).hashCode())
        assertTrue(L(1, 2) == listOf(1, 2) && L(1, 2) != listOf(2, 1) && L().isEmpty())
        assertEquals(listOf(2, 1), l.subList(1, 3))
        assertEquals(listOf(1, 2, 1, null), ArrayList(l)); assertArrayEquals(arrayOf<Any?>(2, 1), l.subList(1, 3).toTypedArray())
        // An iterator starting at end index 4 walks backwards through null, then 1, leaving
        // nextIndex at 2.
        val i = l.listIterator(4); assertNull(i.previous()); assertEquals(1, i.previous()); assertEquals(2, i.nextIndex())
        // A list containing itself prints a placeholder for that element instead of recursing
        // forever.
        val self = L(1); self.items.add(self)
        assertEquals("[1, (this Collection)]", self.toString())
    }
}
