// Stand-in for the OM SDK's ad session context (partner, web view, content type).
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class i2_2 {
    public final Hi partner;
    public final WebView webView;
    public final Object customReferenceData;
    public final Object contentUrl;
    public final ts contentType;

    public i2_2(Hi partner, WebView webView, Object customReferenceData, Object contentUrl, ts contentType) {
        this.partner = partner;
        this.webView = webView;
        this.customReferenceData = customReferenceData;
        this.contentUrl = contentUrl;
        this.contentType = contentType;
    }
}
