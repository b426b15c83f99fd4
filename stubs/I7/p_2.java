// Stand-in for a Kotlin suspend transform function (only its type is used here).
package I7;

public class p_2 {
}
