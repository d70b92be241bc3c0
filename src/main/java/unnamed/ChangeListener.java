/*
 * Callback pair for a change of an enabled flag and a change of an index.
 */
package unnamed;

public interface ChangeListener {

   void onEnabledChanged(boolean enabled);

   void onIndexChanged(int index);
}
