/*
 * Single-method callback that is handed an UpdateResult.
 */
package unnamed;

public interface UpdateListener {
    void onUpdate(UpdateResult result);
}
