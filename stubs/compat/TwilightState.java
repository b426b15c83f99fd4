// Stand-in for AppCompat's twilight state kept with the location manager.
package compat;

public class TwilightState {
}
