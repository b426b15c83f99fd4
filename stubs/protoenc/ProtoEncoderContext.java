// Stand-in for Firebase's protobuf encoder context: the output stream and the encoders it may use.
package protoenc;

import fallback.FallbackEncoder;
import java.io.OutputStream;
import java.util.Map;

public class ProtoEncoderContext {
    // Name of the field map keys are written under.
    public static final Object defaultField = "key";

    public final OutputStream output;
    public final Map<Class<?>, ?> objectEncoders;
    public final Map<Class<?>, ?> valueEncoders;
    public final FallbackEncoder fallbackEncoder;

    public ProtoEncoderContext(OutputStream output, Map<Class<?>, ?> objectEncoders, Map<Class<?>, ?> valueEncoders, FallbackEncoder fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
