// Stand-in for a Kotlin coroutine Continuation (only its type is used here).
package coroutines;

public class CoroutineContinuation {
}
