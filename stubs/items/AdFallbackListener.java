// Stand-in for a flagged string item (a flag plus the wrapped text).
package items;

public final class AdFallbackListener {
    public final boolean flag;
    public final String value;

    public AdFallbackListener(boolean flag, String value) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof AdFallbackListener && ((AdFallbackListener) o).flag == flag
                && java.util.Objects.equals(((AdFallbackListener) o).value, value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(flag, value);
    }
}
