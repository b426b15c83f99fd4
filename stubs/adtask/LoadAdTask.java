// Stand-in for the Mobile Ads SDK's background load task: sends the request through the loader.
package adtask;

import android.os.RemoteException;

import adclient.AdRequestConfig;
import adclient.AdRequestFactory;
import adutil.AdLog;
import admob.AdLoaderBuilder;

public final class LoadAdTask implements Runnable {
    private final AdLoaderBuilder.Loader loader;
    private final int count;
    private final AdRequestConfig request;

    public LoadAdTask(AdLoaderBuilder.Loader loader, int count, AdRequestConfig request) {
        this.loader = loader;
        this.count = count;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            loader.delegate.loadAd(AdRequestFactory.create(loader.context, request));
        } catch (RemoteException e) {
            AdLog.error("Failed to load ad.", e);
        }
    }
}
