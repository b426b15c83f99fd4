/*
 * Bundles a SharedPreferences and an editor so they travel together; both are public final fields
 * set once by the constructor.
 */
package settings;

import android.content.SharedPreferences;

/** A preferences file and its editor. */
public class PreferenceStore {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public PreferenceStore(SharedPreferences preferences, SharedPreferences.Editor editor) {
        this.preferences = preferences;
        this.editor = editor;
    }
}
