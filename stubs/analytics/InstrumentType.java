// Stand-in for the Facebook SDK's instrument report types.
package analytics;

public enum InstrumentType {
    Analysis
}
