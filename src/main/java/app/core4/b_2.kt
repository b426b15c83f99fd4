package app.core4

/** Lottie network cache file types; [extension] is the file suffix. */
enum class b_2(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip"),
    GZIP(".gz")
}

/** Dispatcher's name for the same cache file types. */
typealias CacheFileType = b_2
