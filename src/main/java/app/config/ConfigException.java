/*
 * Exception carrying a ConfigErrorCode with its message. Constructors given no code record
 * UNKNOWN, while the Throwable-only one records CONFIG_UPDATE_MESSAGE_INVALID for an update
 * message that could not be parsed.
 */
package app.config;

import com.google.android.gms.internal.ads.mE;

public class ConfigException extends mE {
    private final ConfigErrorCode code;

    public ConfigException(String msg, ConfigErrorCode code) {
        super(msg);
        this.code = code;
    }

    public ConfigException(String msg) {
        super(msg);
        this.code = ConfigErrorCode.UNKNOWN;
    }

    public ConfigException(String msg, Exception obj) {
        super(msg, obj);
        this.code = ConfigErrorCode.UNKNOWN;
    }

    public ConfigException(Throwable th) {
        super("Unable to parse config update message.", th);
        this.code = ConfigErrorCode.CONFIG_UPDATE_MESSAGE_INVALID;
    }
}
