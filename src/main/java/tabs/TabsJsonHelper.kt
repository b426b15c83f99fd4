/*
 * Turns the stored tabs JSON into tab ids in array order. Malformed JSON, a missing tabs array or
 * an element without a usable tab_id all become InvalidTabsException.
 */
package tabs

import org.json.JSONException
import org.json.JSONObject

// Reads the saved tab list: {"tabs":[{"tab_id":n},...]}; no saved value or an empty list gives the defaults.
object TabsJsonHelper {
    @JvmField
    val defaultTabs: List<Int> = listOf(0, 1, 2)

    @JvmStatic
    @Throws(InvalidTabsException::class)
    fun parseTabs(json: String?): List<Int> {
        if (json == null) return defaultTabs
        val tabs = ArrayList<Int>()
        try {
            val array = JSONObject(json).getJSONArray("tabs")
            for (i in 0 until array.length()) {
                // Example: tabs [{tab_id:2},{tab_id:0},{tab_id:2}] gives [2, 0, 2], so order and
                // duplicates are kept.
                tabs.add(array.getJSONObject(i).getInt("tab_id"))
            }
        } catch (e: JSONException) {
            throw InvalidTabsException(e)
        }
        // An empty array returns the shared defaultTabs list, not a new one.
        return if (tabs.isEmpty()) defaultTabs else tabs
    }
}
