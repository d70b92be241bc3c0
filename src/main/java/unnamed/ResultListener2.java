package unnamed;

/**
 * Single-method callback that receives a ValueWriter2 through onResult.
 */
public interface ResultListener2 {
    void onResult(ValueWriter2 writer);
}
