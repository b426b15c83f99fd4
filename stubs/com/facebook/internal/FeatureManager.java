// Stand-in for the Facebook SDK's feature manager: a lock and the feature -> class-prefix table.
package com.facebook.internal;

import java.util.HashMap;
import java.util.Map;

public final class FeatureManager {
    public static final Object a = new Object();
    public static final Map<p_2, String[]> b = new HashMap<>();
}
