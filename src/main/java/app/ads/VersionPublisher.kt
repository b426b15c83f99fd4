/*
 * Joins the given entries and the registry's versions into one space-separated string.
 */
package app.ads

// Builds the user-agent string from the given version entries plus those in the registry.
class VersionPublisher(private val entries: Set<*>, private val holder: VersionRegistry) {
    fun getUserAgent(): String {
        // Elements of the set that are not VersionEntry are dropped.
        val own = entries.filterIsInstance<VersionEntry>().joinToString(" ")
        val registered = holder.getVersions()
        // An empty registry avoids a trailing space. Example: own "a/1" and registry {b/2} give
        // "a/1 b/2".
        return if (registered.isEmpty()) own else own + " " + registered.joinToString(" ")
    }
}
