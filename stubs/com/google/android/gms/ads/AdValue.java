// Stand-in for the Mobile Ads SDK's AdValue: type, value in micros, currency, precision.
package com.google.android.gms.ads;

/**
 * Public fields here; the SDK's AdValue exposes getters such as getValueMicros.
 */
public class AdValue {
    public final int type;
    public final long valueMicros;
    public final String currencyCode;
    public final int precision;

    public AdValue(int type, long valueMicros, String currencyCode, int precision) {
        this.type = type;
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
        this.precision = precision;
    }
}
