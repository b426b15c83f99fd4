// Stand-in for Glide's Options passed to decoders and transcoders.
package options;

public class DecodeOptions {
}
