package tabs

// The stored tabs JSON could not be read.
class InvalidTabsException(cause: Throwable?) : Exception(cause)
