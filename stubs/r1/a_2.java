// Stand-in for the Install Referrer client: a() answers with empty details (no Play Store here).
package r1;

import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.ReferrerDetails;

public class a_2 {
    public ReferrerDetails a() throws RemoteException {
        return new ReferrerDetails(new Bundle());
    }
}
