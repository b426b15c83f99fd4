/*
 * Global mutable counters that start at zero and have no locking.
 */
package app.ads2

/** Show counters of the AdMob banner and native ads. */
object AdShowCounts {
    @JvmField var bannerShowCount = 0
    @JvmField var bigNativeShowCount = 0
    @JvmField var smallNativeShowCount = 0
}
