/*
 * A fixed set of three cache types, each tied to its own file suffix.
 */
package app.core4

/** Lottie network cache file types; [extension] is the file suffix. */
enum class CacheFileType(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz")
}
