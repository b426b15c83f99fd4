/*
 * Reads the link from the "USER PREFS" preferences on every click, so a changed link takes effect
 * at once.
 */
package app.ads2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

/** Opens the house-ad link ("Qureka_Link") when a promo card or house banner is clicked; kind tells which. */
class AdClickHandler(private val owner: AdLoader, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val link = owner.context.getSharedPreferences("USER PREFS", 0).getString("Qureka_Link", "")
        // A null or empty link makes the click do nothing.
        if (link.isNullOrEmpty()) return
        try {
            // NEW_TASK is needed when owner.context is not an Activity. If no app can open the
            // link, only a stack trace is printed.
            owner.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
