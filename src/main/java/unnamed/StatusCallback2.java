/*
 * Callback with a dismiss notice, a status string and a name accessor.
 */
package unnamed;

public interface StatusCallback2 {
   void onDismiss();

   void onStatus(String status);

   String getName();
}
