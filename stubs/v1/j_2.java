// Stand-in for Glide's Options (only its type is used here).
package v1;

public class j_2 {
}
