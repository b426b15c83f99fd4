// Stand-in for the play-queue item popup menu helper: n shows a menu for the item at its view.
package com.facebook.appevents;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

public final class i {
    private i() {
    }

    public static void n(Object playQueue, Object item, View view, boolean hideDetails, Object fragmentManager,
                         Context context) {
        // No menu resources here: the popup is shown empty at the item's view.
        new PopupMenu(context, view).show();
    }
}
