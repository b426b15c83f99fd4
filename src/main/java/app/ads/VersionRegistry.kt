/*
 * Keeps registered versions in insertion order, guarded by a lock on the set itself.
 */
package app.ads

// Process-wide registry of library versions; callers create the single instance under its class lock.
class VersionRegistry(@JvmField val kind: Int) {
    /**
     * LinkedHashSet keeps the first-registration order and ignores a duplicate, meaning an entry
     * with the same name and version.
     */
    private val versions = LinkedHashSet<VersionEntry>()

    fun register(entry: VersionEntry) {
        synchronized(versions) { versions.add(entry) }
    }

    /**
     * Returns a copy, so callers can iterate over it without holding the lock.
     */
    fun getVersions(): Set<VersionEntry> = synchronized(versions) { LinkedHashSet(versions) }

    companion object {
        @JvmField
        var instance: VersionRegistry? = null
    }
}
