// Stand-in for the Mobile Ads SDK's native AdLoader.Builder: the built loader fails for an empty
// ad unit id and hands a native ad to the listener otherwise, on the main looper.
package admob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.Sb;

import S2.b_2;
import adclient.AdRequestConfig;

public class AdLoaderBuilder {
    private final Context context;
    private final String adUnitId;
    private b_2 nativeListener;
    private AdListener adListener;

    public AdLoaderBuilder(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public AdLoaderBuilder forNativeAd(b_2 listener) {
        nativeListener = listener;
        return this;
    }

    public AdLoaderBuilder withAdListener(AdListener listener) {
        adListener = listener;
        return this;
    }

    public Loader build() {
        return new Loader(context, new Delegate(adUnitId, nativeListener, adListener));
    }

    public static final class Loader {
        public final Context context;
        public final Delegate delegate;

        Loader(Context context, Delegate delegate) {
            this.context = context;
            this.delegate = delegate;
        }
    }

    public static final class Delegate {
        private final String adUnitId;
        private final b_2 nativeListener;
        private final AdListener adListener;

        Delegate(String adUnitId, b_2 nativeListener, AdListener adListener) {
            this.adUnitId = adUnitId;
            this.nativeListener = nativeListener;
            this.adListener = adListener;
        }

        public void loadAd(AdRequestConfig request) throws RemoteException {
            // The request is ignored and nothing is fetched: a non-empty ad unit id always yields
            // a fresh Sb.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id."));
                    }
                } else if (nativeListener != null) {
                    nativeListener.g(new Sb());
                }
            });
        }
    }
}
