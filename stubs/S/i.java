// Stand-in for an androidx accessibility node helper type (only named here).
package S;

public class i {
}
