// Stand-in for a bookmarked playlist entry (only its type is used here).
package K5;

public class b_2 {
}
