// Stand-in for the ad SDK's ad request description: r marks a special request, d carries its content.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class Rq {
    public boolean r;
    public final Content d = new Content();

    public static class Content {
        public JSONObject info;
        public String adString;
    }
}
