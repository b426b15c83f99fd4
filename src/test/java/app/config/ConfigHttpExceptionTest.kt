/*
 * Checks the HTTP status and code that each ConfigHttpException constructor stores, using the
 * code() extension from ConfigExceptionTest.
 */
package app.config

import org.junit.Assert.assertEquals
import org.junit.Test
import app.config.ConfigErrorCode.*

// HTTP status and code of each constructor.
class ConfigHttpExceptionTest {
    @Test fun statusAndCodeByConstructor() {
        fun check(e: ConfigHttpException, s: Int, c: ConfigErrorCode) { assertEquals(s, e.httpStatusCode); assertEquals(c, e.code()) }
        // Without a status, the stored status is -1. The constructors that take a status store
        // UNKNOWN as code, and the cause is kept.
        check(ConfigHttpException("m", CONFIG_UPDATE_MESSAGE_INVALID), -1, CONFIG_UPDATE_MESSAGE_INVALID)
        check(ConfigHttpException(404, "m"), 404, UNKNOWN)
        val cause = ConfigHttpException(500, "c")
        ConfigHttpException(502, "m", cause).let { check(it, 502, UNKNOWN); assertEquals(cause, it.cause) }
    }
}
