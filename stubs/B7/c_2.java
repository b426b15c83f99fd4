// Stand-in for a Kotlin coroutine Continuation (only its type is used here).
package B7;

public class c_2 {
}
