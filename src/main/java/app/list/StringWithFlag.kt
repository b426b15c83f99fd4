package app.list

/** A string paired with a flag. */
data class StringWithFlag(val text: String, val flag: Boolean)
