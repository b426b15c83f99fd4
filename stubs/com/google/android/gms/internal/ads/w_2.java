// Stand-in for the overlay "show" task: the Play Store shows the overlay and reports it opened (8152).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class w_2 implements Runnable {
    private final int kind;
    private final Object service;
    private final Object request;
    private final Object callback;

    public w_2(int kind, Object service, Object request, Object callback) {
        this.kind = kind;
        this.service = service;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        Log.d("OverlayDisplayService", "task " + kind + " " + request);
        ((app.core4.DelegatingHolder) callback).onOverlayEvent(new Xt(8152, null));
    }
}
