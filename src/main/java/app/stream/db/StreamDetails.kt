/*
 * Mutable holder for a streams row's uid, type, upload-date fields and duration; unset values are
 * 0 or null.
 */
package app.stream.db

import java.time.OffsetDateTime
import stream.StreamKind

/** The stored fields of a streams row that are merged into an incoming stream. */
class StreamDetails {
    var uid: Long = 0
    var streamType: StreamKind? = null
    var textualUploadDate: String? = null
    var uploadDate: OffsetDateTime? = null
    var isUploadDateApproximation: Boolean? = null
    var duration: Long = 0
}
