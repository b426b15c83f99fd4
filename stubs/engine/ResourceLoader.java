// Stand-in for Glide's engine that runs loads.
package engine;

public class ResourceLoader {
}
