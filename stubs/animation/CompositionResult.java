// Stand-in for Lottie's LottieResult: the parsed composition or the exception that stopped parsing.
package animation;

public class CompositionResult {
    public final Object value;
    public final Throwable exception;

    public CompositionResult(Object value, Throwable exception) {
        this.value = value;
        this.exception = exception;
    }
}
