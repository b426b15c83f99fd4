package app.ads2

import adcallback.AdLoadCallback
import adcallback.AdLoadError
import android.util.Log

/** A failed simple native load is only logged; the container keeps its placeholder. */
class AdErrorHandler(val kind: Int) : AdLoadCallback() {
    override fun onLoad(error: AdLoadError?) {
        Log.d("Ads", "native ad failed: ${error?.message}")
    }
}
