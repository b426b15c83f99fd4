// Stand-in for Firebase encoders' registered encoder of one class.
package encoding;

public abstract class ValueEncoder<T> extends BaseEncoder<T> {
}
