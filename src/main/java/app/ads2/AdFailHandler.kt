/*
 * Native-load listener for a TemplateView: success keeps the base no-op, and failure removes the
 * template from the layout.
 */
package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import android.view.View
import com.ads.TemplateView

/** A failed template native load hides the template. */
class AdFailHandler(private val template: TemplateView) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // GONE rather than INVISIBLE, so no empty space remains where the template was.
        template.visibility = View.GONE
    }
}
