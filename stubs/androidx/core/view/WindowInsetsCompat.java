// Stand-in for androidx WindowInsetsCompat over platform WindowInsets: a() bottom, b() left,
// c() right, d() top system-window inset; a = the impl (f(types) insets, m() consumed).
package androidx.core.view;

import android.graphics.Insets;
import android.view.WindowInsets;

import java.util.Objects;

import graphics.EdgeInsets;

public class WindowInsetsCompat {
    public final Impl a;

    public WindowInsetsCompat(WindowInsets insets) {
        a = new Impl(insets);
    }

    public int a() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetBottom();
    }

    public int b() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetLeft();
    }

    public int c() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetRight();
    }

    public int d() {
        return a.insets == null ? 0 : a.insets.getSystemWindowInsetTop();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && Objects.equals(a.insets, ((WindowInsetsCompat) o).a.insets);
    }

    @Override
    public int hashCode() {
        return a.insets == null ? 0 : a.insets.hashCode();
    }

    public static class Impl {
        final WindowInsets insets;

        Impl(WindowInsets insets) {
            this.insets = insets;
        }

        /** Insets of the given WindowInsets type mask (128 = display cutout). */
        public EdgeInsets f(int typeMask) {
            if (insets == null) {
                return EdgeInsets.NONE;
            }
            Insets i = insets.getInsets(typeMask);
            return EdgeInsets.of(i.left, i.top, i.right, i.bottom);
        }

        public boolean m() {
            return insets == null || insets.isConsumed();
        }
    }
}
