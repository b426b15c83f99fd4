/*
 * Converts values inside reactive chains: the two-argument apply either pairs a list with a set
 * built from another list or builds a StringWithFlag, depending on kind.
 */
package app.list

import entries.MediaEntry
import io.reactivex.rxjava3.functions.BiFunction
import functions.Mapper
import wrappers.ItemWrapper

class ListConverter(@JvmField val kind: Int) : BiFunction, Mapper {
    override fun apply(t1: Any, t2: Any): Any =
        when (kind) {
            0 -> Pair(t1 as List<*>, (t2 as List<*>).toSet())
            else -> StringWithFlag(t1 as String, t2 as Boolean)
        }

    /**
     * Ignores kind and wraps each MediaEntry in an ItemWrapper.
     */
    override fun apply(t: Any): Any =
        (t as List<MediaEntry>).map { item -> ItemWrapper(item) }

    companion object {
        @JvmField
        val pairLists = ListConverter(0)

        @JvmField
        val stringWithFlag = ListConverter(1)

        @JvmField
        val wrapItems = ListConverter(2)
    }
}
