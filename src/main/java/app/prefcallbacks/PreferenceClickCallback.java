/*
 * Callback run with the preference that was clicked; it returns no result.
 */
package app.prefcallbacks;

import androidx.preference.Preference;

public interface PreferenceClickCallback {
    void onPreferenceClick(Preference preference);
}
