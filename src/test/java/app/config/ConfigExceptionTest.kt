/*
 * Checks which ConfigErrorCode each ConfigException constructor stores. The value is read from the
 * private code field by reflection through the code() extension, which ConfigHttpExceptionTest
 * also uses.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Test
import app.config.ConfigErrorCode.*

// Code chosen by each constructor (no getter: read reflectively).
fun ConfigException.code(): Any = ConfigException::class.java.getDeclaredField("code").apply { isAccessible = true }.get(this)

class ConfigExceptionTest {
    @Test fun codesByConstructor() {
        val cause = IllegalStateException("c")
        assertEquals(CONFIG_UPDATE_STREAM_ERROR, ConfigException("m", CONFIG_UPDATE_STREAM_ERROR).code())
        assertEquals(UNKNOWN, ConfigException("m").code())
        assertEquals(UNKNOWN, ConfigException("m", cause).code())
        // The cause-only constructor supplies a fixed message and the invalid-message code, while
        // a message alone or with a cause gives UNKNOWN.
        ConfigException(cause).let {
            assertEquals("Unable to parse config update message.", it.message)
            assertEquals(cause, it.cause)
            assertEquals(CONFIG_UPDATE_MESSAGE_INVALID, it.code())
        }
    }
}
