// Stand-in for the ad SDK's event-record builder; n() gives the record.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class Fr {
    private final Map<String, Object> fields = new LinkedHashMap<>();

    public void H(Object value) { fields.put("response", value); }

    public void c(Throwable error) { fields.put("exception", error); }

    public void e(Object value) { fields.put("ad", value); }

    public void f(boolean success) { fields.put("success", success); }

    public void j(Object error) { fields.put("error", error); }

    public Map<String, Object> n() {
        return new LinkedHashMap<>(fields);
    }
}
