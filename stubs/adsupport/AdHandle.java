// Stand-in for an ad SDK handle passed alongside a callback.
package adsupport;

public class AdHandle {
}
