// Stand-in for the data-encoder singleton whose presence is touched before encoding an event.
package encoding;

public final class EncoderHolder {
    public static final EncoderHolder INSTANCE = new EncoderHolder();

    private EncoderHolder() {
    }
}
