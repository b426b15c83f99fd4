package listeners

import android.content.Context
import android.content.SharedPreferences

// Where the chosen tabs are saved: a preferences file and the key holding the tabs JSON.
class TabsStore(
    @JvmField val context: Context,
    @JvmField val preferences: SharedPreferences,
    @JvmField val key: String
)
