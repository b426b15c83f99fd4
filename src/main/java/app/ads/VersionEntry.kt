/*
 * One pair, printed as name, a slash, then version.
 */
package app.ads

// A library name and its version, as reported in the user-agent string.
data class VersionEntry(val name: String, val version: String) {
    /**
     * Example: VersionEntry("a", "2") prints a/2.
     */
    override fun toString(): String = "$name/$version"
}
