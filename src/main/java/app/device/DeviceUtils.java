/*
 * Holds one static flag; the private constructor blocks instances.
 */
package app.device;

// Device facts: flag marks a device that needs the TV-style layout; off unless set at start-up.
public final class DeviceUtils {
    public static boolean flag;

    private DeviceUtils() {
    }
}
