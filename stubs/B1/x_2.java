// Stand-in for Glide's ModelLoader (only its type is used here).
package B1;

public interface x_2 {
}
