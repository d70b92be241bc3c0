/*
 * Callback that receives a pair of ints, first and second, when a range changes.
 */
package unnamed;

public interface TwoIntCallback {
    void onRangeChanged(int first, int second);
}
