// Stand-in for the Mobile Ads SDK's URL ping result.
package N2;

public enum m_2 {
    SUCCESS, FAILURE, TIMEOUT
}
