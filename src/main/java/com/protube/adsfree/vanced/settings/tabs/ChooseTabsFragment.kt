package com.protube.adsfree.vanced.settings.tabs

import android.content.Context
import android.widget.ArrayAdapter
import listeners.ActivityAdFailListener

// The tab chooser screen's state: the tab store, the tabs shown and the adapter that lists them.
class ChooseTabsFragment(context: Context, @JvmField val tabsStore: ActivityAdFailListener) {
    @JvmField
    val tabList = ArrayList<Any?>()

    @JvmField
    val adapter = ArrayAdapter<Any?>(context, android.R.layout.simple_list_item_1, tabList)
}
