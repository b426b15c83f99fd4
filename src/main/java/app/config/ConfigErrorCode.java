/*
 * Three failure causes, where UNKNOWN covers everything else.
 */
package app.config;

// Why a remote-config operation failed.
public enum ConfigErrorCode {
    UNKNOWN,
    CONFIG_UPDATE_STREAM_ERROR,
    CONFIG_UPDATE_MESSAGE_INVALID
}
