/*
 * Native-load listener that reacts only to failures, which it logs under the "Ads" tag.
 */
package app.ads2

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import android.util.Log

/** A failed simple native load is only logged; the container keeps its placeholder. */
class AdErrorHandler(val kind: Int) : AdListener() {
    override fun onAdFailedToLoad(error: LoadAdError?) {
        // error may be null; the message then prints as null.
        Log.d("Ads", "native ad failed: ${error?.message}")
    }
}
