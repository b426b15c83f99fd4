// Stand-in for the Facebook device-login dialog fragment: builds its content view and holds the request state.
package com.facebook.login;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class DeviceAuthDialog {
    public Dialog B;
    public Object Q;
    private final Context context;

    public DeviceAuthDialog(Context context) {
        this.context = context;
    }

    // Builds the content view; smart login only changes the prompt text.
    public View A(boolean smartLogin) {
        // A bare text view, unlike the SDK's dialog, which inflates a layout showing the login
        // code.
        TextView view = new TextView(context);
        view.setText(smartLogin ? "Confirm login on your device" : "Enter the code on your device");
        return view;
    }

    // Stores the current request state.
    public void L(Object requestState) {
        Q = requestState;
    }
}
