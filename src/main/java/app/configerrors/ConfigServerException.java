/*
 * Adds no state; having its own type lets catch blocks tell server errors apart from other
 * ConfigHttpException failures.
 */
package app.configerrors;

import app.config.ConfigHttpException;

// The config server answered with an error HTTP status: a ConfigHttpException(status, code, message).
public class ConfigServerException extends ConfigHttpException {
    public ConfigServerException(int httpStatusCode, int code, String message) {
        super(httpStatusCode, code, message);
    }
}
