// Stand-in for Firebase encoders' ObjectEncoder: writes one value into an encoder context.
package encoding;

import java.io.IOException;
import protoenc.ProtoEncoderContext;

public abstract class BaseEncoder<T> {
    public abstract void encode(T value, ProtoEncoderContext context) throws IOException;
}
