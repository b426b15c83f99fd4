// Stand-in for a Mobile Ads SDK dependency module.
package B3;

public class f_2 {
}
