// Stand-in for an array constructor reference: kind 3 makes String arrays, others Object arrays.
package arrays;

import java.util.function.IntFunction;

public class ArrayFactory implements IntFunction<Object[]> {
    private final int kind;

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object[] apply(int size) {
        return kind == 3 ? new String[size] : new Object[size];
    }
}
