/*
 * Checks three ListConverter conversions: pairLists joins a list with a set built from a second
 * list, stringWithFlag pairs a string with a boolean, and a single-list call wraps each item in an
 * ItemWrapper.
 */
package app.list

import entries.MediaEntry
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import wrappers.ItemWrapper

/** Pairing, flagging and wrapping list values. */
@RunWith(RobolectricTestRunner::class)
class ListConverterTest {
    @Test fun combineOrWrap() {
        // The repeated 2 in the second list collapses, so [2, 3, 2] becomes {2, 3}.
        assertEquals(Pair(listOf(1), setOf(2, 3)), ListConverter.pairLists.apply(listOf(1), listOf(2, 3, 2)))
        assertEquals(StringWithFlag("s", true), ListConverter.stringWithFlag.apply("s", true))
        val e = MediaEntry()
        assertSame(e, (ListConverter.pairLists.apply(listOf(e)) as List<*>).map { (it as ItemWrapper).item }.single())
    }
}
