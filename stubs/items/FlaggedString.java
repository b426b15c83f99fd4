// Stand-in for a flagged string item (a flag plus the wrapped text).
package items;

public final class FlaggedString {
    public final boolean flag;
    public final String value;

    public FlaggedString(boolean flag, String value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FlaggedString && ((FlaggedString) o).flag == flag
                && java.util.Objects.equals(((FlaggedString) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(flag, value);
    }
}
