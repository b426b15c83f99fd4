// Stand-in for AppCompat's SupportActionModeWrapper: a framework ActionMode over a support mode b.
package androidx.appcompat.view;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

public class SupportActionModeWrapper extends android.view.ActionMode {
    private final Context context;
    public final ActionMode b;

    public SupportActionModeWrapper(Context context, ActionMode mode) {
        this.context = context;
        this.b = mode;
    }

    @Override public void setTitle(CharSequence title) { b.setTitle(title); }
    @Override public void setTitle(int resId) { b.setTitle(resId); }
    @Override public void setSubtitle(CharSequence subtitle) { b.setSubtitle(subtitle); }
    @Override public void setSubtitle(int resId) { b.setSubtitle(resId); }
    @Override public void setCustomView(View view) { b.setCustomView(view); }
    @Override public void invalidate() { b.invalidate(); }
    @Override public void finish() { b.finish(); }
    /**
     * Gives the support menu as is, whereas AppCompat wraps it in a MenuWrapperICS.
     */
    @Override public Menu getMenu() { return b.getMenu(); }
    @Override public CharSequence getTitle() { return b.getTitle(); }
    @Override public CharSequence getSubtitle() { return b.getSubtitle(); }
    @Override public View getCustomView() { return b.getCustomView(); }
    @Override public MenuInflater getMenuInflater() { return b.getMenuInflater(); }
}
