/*
 * Lists the saved tabs and offers to restore the defaults. onCreateView reads the stored JSON from
 * the TabsStore's preferences under its key and fills tabList. When parsing throws
 * InvalidTabsException it falls back to the default tabs. The adapter, built once over tabList, is
 * then set on the layout's list, and the restore action opens a confirmation whose OK goes through
 * DialogClickListener with this fragment.
 */
package com.protube.adsfree.vanced.settings.tabs

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.protube.adsfree.vanced.R
import listeners.TabsStore
import tabs.DialogClickListener
import tabs.InvalidTabsException
import tabs.TabsJsonHelper

// The tab chooser screen: the tab store, the tabs shown and the adapter that lists them in its own layout, and a
// restore-defaults action.
class ChooseTabsFragment(context: Context, @JvmField val tabsStore: TabsStore) : Fragment() {
    @JvmField
    val tabList = ArrayList<Any?>()

    @JvmField
    val adapter = ArrayAdapter<Any?>(context, android.R.layout.simple_list_item_1, tabList)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choose_tabs, container, false)
        // Cleared first so recreating the view doesn't append the tabs a second time.
        tabList.clear()
        tabList.addAll(try {
            TabsJsonHelper.parseTabs(tabsStore.preferences.getString(tabsStore.key, null))
        } catch (e: InvalidTabsException) {
            TabsJsonHelper.defaultTabs
        })
        view.findViewById<ListView>(R.id.tabs_list).adapter = adapter
        view.findViewById<View>(R.id.tabs_restore_defaults).setOnClickListener {
            AlertDialog.Builder(inflater.context).setMessage(R.string.restore_defaults)
                .setPositiveButton(android.R.string.ok, DialogClickListener(this, 0))
                .setNegativeButton(android.R.string.cancel, null).show()
        }
        return view
    }
}
