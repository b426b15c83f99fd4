// Stand-in for Glide's engine key of one load.
package engine;

public class LoadKey {
}
