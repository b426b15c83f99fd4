package app.ads2

import adcallback.AdLoadCallback
import adcallback.AdLoadError
import android.view.View
import com.ads.TemplateView

/** A failed template native load hides the template. */
class AdFailHandler(private val template: TemplateView) : AdLoadCallback() {
    override fun onLoad(error: AdLoadError?) {
        template.visibility = View.GONE
    }
}
