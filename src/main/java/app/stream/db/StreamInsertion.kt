/*
 * Builds one INSERT into streams and binds a StreamRecord's nine columns to it. It either compiles
 * one statement per record or reuses one statement for a whole list. sql() is rebuilt on each
 * call, and kind changes only the conflict clause.
 */
package app.stream.db

import android.database.sqlite.SQLiteStatement
import androidx.room.RoomDatabase
import converters.Converters

/**
 * Inserts StreamRecord rows. Kind 1 ignores a row whose (service_id, url) already exists and
 * returns -1 for it; other kinds abort on such a conflict.
 */
class StreamInsertion(private val owner: Any?, private val db: RoomDatabase, private val kind: Int) {

    /**
     * nullif makes a record with uid 0 insert NULL rather than 0 as its uid.
     */
    private fun sql(): String = (if (kind == 1) "INSERT OR IGNORE" else "INSERT OR ABORT") +
        " INTO streams (uid, service_id, url, stream_type, textual_upload_date, upload_date," +
        " is_upload_date_approximation, duration, title) VALUES (nullif(?, 0), ?, ?, ?, ?, ?, ?, ?, ?)"

    fun insertAndReturnId(stream: StreamRecord): Long {
        val statement = db.compileStatement(sql())
        try {
            bindColumns(statement, stream)
            // The id comes straight from executeInsert. The finally block closes the statement
            // even when binding or the insert throws.
            return statement.executeInsert()
        } finally {
            statement.close()
        }
    }

    fun insertAndReturnIdsList(streams: List<StreamRecord>): List<Long> {
        val statement = db.compileStatement(sql())
        try {
            // Ids come back in input order, one per record. Three records whose second is a kind-1
            // duplicate give something like [5, -1, 6], and an empty list gives an empty list.
            val ids = ArrayList<Long>(streams.size)
            for (stream in streams) {
                statement.clearBindings()
                bindColumns(statement, stream)
                ids.add(statement.executeInsert())
            }
            return ids
        } finally {
            statement.close()
        }
    }

    companion object {
        /** Binds the nine streams columns at indexes 1..9, in table order. */
        @JvmStatic
        fun bindColumns(statement: SQLiteStatement, stream: StreamRecord) {
            // Each index must match the same position in sql()'s column list. uid 0 is bound as it
            // is, and nullif turns it into NULL.
            statement.bindLong(1, stream.uid)
            statement.bindLong(2, stream.serviceId.toLong())
            bindText(statement, 3, stream.url)
            bindText(statement, 4, Converters.stringOf(stream.streamType))
            bindText(statement, 5, stream.textualUploadDate)
            val date = Converters.epochMilliOf(stream.uploadDate)
            // The upload date is bound as the Long from Converters.epochMilliOf, or as NULL when
            // that returns null.
            if (date == null) statement.bindNull(6) else statement.bindLong(6, date)
            val approximation = stream.isUploadDateApproximation
            // The nullable Boolean becomes 1, 0 or NULL.
            if (approximation == null) statement.bindNull(7) else statement.bindLong(7, if (approximation) 1L else 0L)
            statement.bindLong(8, stream.duration)
            bindText(statement, 9, stream.title)
        }

        private fun bindText(statement: SQLiteStatement, index: Int, value: String?) {
            if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        }
    }
}
