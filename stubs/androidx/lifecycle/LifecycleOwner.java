// Stand-in for androidx LifecycleOwner: something that has a lifecycle.
package androidx.lifecycle;

/**
 * No getLifecycle here, unlike AndroidX.
 */
public interface LifecycleOwner {
}
