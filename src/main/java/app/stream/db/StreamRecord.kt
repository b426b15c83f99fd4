/*
 * Mutable row of the streams table whose fields match the nine columns StreamInsertion binds. The
 * class is open, so subclasses can extend it.
 */
package app.stream.db

import java.time.OffsetDateTime
import stream.StreamKind

/** A row of the streams table. uid 0 means not stored yet. */
open class StreamRecord {
    var uid: Long = 0
    var serviceId: Int = 0
    var url: String? = null
    var streamType: StreamKind? = null
    var textualUploadDate: String? = null
    var uploadDate: OffsetDateTime? = null
    var isUploadDateApproximation: Boolean? = null
    var duration: Long = 0
    var title: String? = null
}
