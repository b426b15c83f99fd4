// Stand-in for the Mobile Ads SDK's initialisation-complete callback: marks the init finished.
package J2;

public final class D0_2 {
    public final E0_2 owner;
    public final int kind;

    public D0_2(E0_2 owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void a(Object status) {
        owner.finish(status);
    }
}
