// Stand-in for the support library's SupportMenuItem: a MenuItem.
package androidx.core.internal.view;

/**
 * Adds no members, unlike the support interface.
 */
public interface SupportMenuItem extends android.view.MenuItem {
}
