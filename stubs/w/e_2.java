// Stand-in for a generated enum-switch helper: the ordinal of an enum constant (null throws).
package w;

public final class e_2 {
    private e_2() {
    }

    public static int d(Enum<?> value) {
        return value.ordinal();
    }
}
