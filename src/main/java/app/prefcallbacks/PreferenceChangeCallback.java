/*
 * Callback for a preference and its proposed new value, which arrives as a Serializable.
 */
package app.prefcallbacks;

import androidx.preference.Preference;
import java.io.Serializable;

public interface PreferenceChangeCallback {
    // Returns whether the new value is accepted.
    boolean onPreferenceChange(Preference preference, Serializable value);
}
