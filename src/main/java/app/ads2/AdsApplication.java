/*
 * Sets up the app's ad SDKs once, at process start. onCreate stores the Application in a static
 * field and registers an InitializationListener with the object returned by E0_2.d(). It runs that
 * object's setup only when neither of its flags c and d is set, choosing which thread performs the
 * setup from two flag checks. Every path then initializes Audience Network.
 */
package app.ads2;

import J2.C0_2;
import J2.D0_2;
import J2.E0_2;

import adutil.AdLog;

import android.app.Application;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.ads.P7_2;
import com.google.android.gms.internal.ads.T7;
import com.google.android.gms.internal.ads.Ta;
import com.google.android.gms.internal.ads.r8_2;

public abstract class AdsApplication extends Application {
    public static AdsApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any setup, so other code can reach the Application through instance once
        // onCreate has started; until then it is null.
        instance = this;
        InitializationListener initializationListener = new InitializationListener();
        E0_2 mobileAdsImpl = E0_2.d();
        initialize: {
            // Lock a guards flags c and d and listener list b. If c is set, the listener is only
            // queued in b. If d is set, status is read under lock e. Otherwise c is set and this
            // call does the setup.
            synchronized (mobileAdsImpl.a) {
                if (mobileAdsImpl.c) {
                    mobileAdsImpl.b.add(initializationListener);
                    // Leaves the labelled block but not the method, so
                    // AudienceNetworkAds.initialize below still runs.
                    break initialize;
                }
                if (mobileAdsImpl.d) {
                    synchronized (mobileAdsImpl.e) {
                        Preconditions.checkState(mobileAdsImpl.f != null, "MobileAds.initialize() must be called prior to getting initialization status.");
                        try {
                            E0_2.a(mobileAdsImpl.f.f());
                        } catch (RemoteException e) {
                            AdLog.error("Unable to get Initialization status.");
                        }
                    }
                    break initialize;
                }
                mobileAdsImpl.c = true;
                mobileAdsImpl.b.add(initializationListener);
            }
            // The setup runs outside lock a but inside lock e, the same lock the d branch holds
            // while reading f.
            synchronized (mobileAdsImpl.e) {
                try {
                    mobileAdsImpl.c(this);
                    mobileAdsImpl.f.z0(new D0_2(mobileAdsImpl, 0));
                    mobileAdsImpl.f.m2(new Ta());
                    mobileAdsImpl.g.getClass();
                    mobileAdsImpl.g.getClass();
                } catch (RemoteException e2) {
                    AdLog.error("MobileAdsSettingManager initialization failed", e2);
                }
                T7.a(this);
                P7_2 initOnBackgroundFlag = T7.Wa;
                // Both branches require flag T7.Wa, so when it is false the final else runs setup
                // on the calling thread.
                if (((Boolean) r8_2.a.p()).booleanValue() && ((Boolean) J2.r_2.d.c.a(initOnBackgroundFlag)).booleanValue()) {
                    AdLog.debug("Initializing on bg thread");
                    N2.c_2.a.execute(new C0_2(mobileAdsImpl, this, 0));
                } else if (((Boolean) r8_2.b.p()).booleanValue() && ((Boolean) J2.r_2.d.c.a(initOnBackgroundFlag)).booleanValue()) {
                    N2.c_2.b.execute(new C0_2(mobileAdsImpl, this, 1));
                } else {
                    AdLog.debug("Initializing on calling thread");
                    mobileAdsImpl.b(this);
                }
            }
        }
        AudienceNetworkAds.initialize(this);
    }
}
