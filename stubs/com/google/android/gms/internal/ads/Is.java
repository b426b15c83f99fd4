// Stand-in for the OM SDK's obstruction list.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;

public class Is {
    public final ArrayList<Hs> a = new ArrayList<>();
}
