// Stand-in for the ad SDK's text pair: two strings plus an extra value.
package adconfig;

public class AdTextPair {
    public Object first;
    public Object second;
    public Object extra;
}
