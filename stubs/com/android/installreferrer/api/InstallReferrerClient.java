// Stand-in for the Install Referrer client: getInstallReferrer() answers with empty details (no Play Store here).
package com.android.installreferrer.api;

import android.os.Bundle;
import android.os.RemoteException;

public class InstallReferrerClient {
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        return new ReferrerDetails(new Bundle());
    }
}
