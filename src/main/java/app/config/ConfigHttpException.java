/*
 * Adds an HTTP status code to ConfigException, with -1 when a constructor is given no status.
 */
package app.config;

public class ConfigHttpException extends ConfigException {
    private final int httpStatusCode;

    public ConfigHttpException(String msg, ConfigErrorCode errorCode) {
        super(msg, errorCode);
        this.httpStatusCode = -1;
    }

    /**
     * Takes UNKNOWN as the error code through the superclass's message-only constructor.
     */
    public ConfigHttpException(int statusCode, String msg) {
        super(msg);
        this.httpStatusCode = statusCode;
    }

    /**
     * The recorded code is CONFIG_UPDATE_STREAM_ERROR whatever the int argument holds.
     */
    public ConfigHttpException(int statusCode, int configExceptionCode, String msg) {
        super(msg, ConfigErrorCode.CONFIG_UPDATE_STREAM_ERROR);
        this.httpStatusCode = statusCode;
    }

    /**
     * The passed exception becomes the cause, and the code is UNKNOWN.
     */
    public ConfigHttpException(int statusCode, String msg, ConfigHttpException configHttpException) {
        super(msg, configHttpException);
        this.httpStatusCode = statusCode;
    }

    public final int getHttpStatusCode() {
        return this.httpStatusCode;
    }
}
