/*
 * Serves several dialogs through one click listener, where kind picks the action and target holds
 * the object it acts on, so a kind used with the wrong target fails at the cast. Kind 0 clears the
 * saved tabs and reloads the tab list, 1 runs a task and closes the dialog, 2 refreshes an auth
 * dialog's content, 3 acts on the router activity, and any other value forwards to the playback
 * parameter dialog.
 */
package tabs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast

import com.protube.adsfree.vanced.R
import com.protube.adsfree.vanced.RouterActivity
import com.protube.adsfree.vanced.fragments.detail.VideoDetailFragment
import com.protube.adsfree.vanced.player.helper.PlaybackParameterDialog
import com.protube.adsfree.vanced.settings.tabs.ChooseTabsFragment

import java.util.ArrayList
import java.util.LinkedList

import listeners.TabsStore

// One listener for several dialogs; kind selects which action runs on target.
class DialogClickListener : DialogInterface.OnClickListener {
    /**
     * Values 0 to 3 pick built-in actions, and any other value sends the click to
     * PlaybackParameterDialog.
     */
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(routerActivity: RouterActivity, str: String?) {
        // This constructor always uses kind 3 and keeps only the activity.
        kind = 3
        target = routerActivity
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The button index i is ignored, so every button of a dialog triggers the same action.
     */
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val chooseTabsFragment: ChooseTabsFragment = target as ChooseTabsFragment
                val aVar: TabsStore = chooseTabsFragment.tabsStore
                (aVar.preferences as SharedPreferences).edit().remove(aVar.key as String).apply()
                val arrayList: ArrayList<Any?> = chooseTabsFragment.tabList
                arrayList.clear()
                val aVar2: TabsStore = chooseTabsFragment.tabsStore
                // apply updates the in-memory preferences at once, so this reads the key just
                // removed; if parsing throws InvalidTabsException, a toast is shown and the
                // default tabs are used.
                val string: String? = (aVar2.preferences as SharedPreferences).getString(aVar2.key as String, null)
                var a: List<Any?>
                try {
                    a = TabsJsonHelper.parseTabs(string)
                } catch (unused: InvalidTabsException) {
                    Toast.makeText(aVar2.context as Context, R.string.settings_file_error, Toast.LENGTH_SHORT).show()
                    a = TabsJsonHelper.defaultTabs
                }
                arrayList.addAll(a)
                // The list was refilled in place, so the adapter still holds the same object and
                // only needs a change notification.
                chooseTabsFragment.adapter.notifyDataSetChanged()
            }

            1 -> {
                val backStack: LinkedList<*> = VideoDetailFragment.backStack
                (target as Runnable).run()
                dialogInterface.dismiss()
            }

            2 -> {
                val iVar: com.facebook.login.DeviceAuthDialog = target as com.facebook.login.DeviceAuthDialog
                val view: View = iVar.A(false)
                val dialog: Dialog? = iVar.B
                // The new content is set only when the dialog exists.
                if (dialog != null) {
                    dialog.setContentView(view)
                }
                iVar.Q?.let {
                    iVar.L(it)
                }
            }

            3 -> {
                val currentIndex: Int = RouterActivity.currentIndex
                val routerActivity: RouterActivity = target as RouterActivity
                com.bumptech.glide.d_2.q(routerActivity, "", "")
            }

            else -> (target as PlaybackParameterDialog).handleDialogClick()
        }
    }
}
