// Stand-in for a stream mapping function; the caller's use shows no transformation, so values pass through.
package mapping;

import java.util.function.Function;

public final class MappingFunction implements Function<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        return value;
    }
}
