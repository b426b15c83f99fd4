// Stand-in for kotlin.Result.failure as seen from compiled code: wraps a throwable as a failed result.
package results;

public final class Results {
    private Results() {
    }

    public static Object failure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
