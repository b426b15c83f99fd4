// Stand-in for Firebase's data collection config holder: whether automatic collection is on.
package collection;

public class DataCollectionState {
    public boolean enabled;

    public DataCollectionState(boolean enabled) {
        this.enabled = enabled;
    }
}
