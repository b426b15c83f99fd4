// Stand-in for the Mobile Ads SDK's URL pinger owner: d.e the ad response JSON, f.b takes a tracker report.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class gs {
    public final Response d = new Response();
    public final Reports f = new Reports();

    public static class Response {
        public String e;
    }

    public static class Reports {
        public final List<Map<String, Object>> items = new ArrayList<>();

        public void b(Map<String, Object> report) {
            items.add(report);
        }
    }
}
