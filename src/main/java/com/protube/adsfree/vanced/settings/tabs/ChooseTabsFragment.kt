package com.protube.adsfree.vanced.settings.tabs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.protube.adsfree.vanced.R
import listeners.ActivityAdFailListener

// The tab chooser screen: the tab store, the tabs shown and the adapter that lists them in its own layout.
class ChooseTabsFragment(context: Context, @JvmField val tabsStore: ActivityAdFailListener) : Fragment() {
    @JvmField
    val tabList = ArrayList<Any?>()

    @JvmField
    val adapter = ArrayAdapter<Any?>(context, android.R.layout.simple_list_item_1, tabList)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_choose_tabs, container, false)
        view.findViewById<ListView>(R.id.tabs_list).adapter = adapter
        return view
    }
}
