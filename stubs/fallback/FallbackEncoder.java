// Stand-in for the encoder used when no registered encoder fits.
package fallback;

public class FallbackEncoder {
}
