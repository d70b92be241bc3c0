/*
 * Contract for posting a runnable to run right away or after a delay given in milliseconds.
 */
package unnamed;

public interface MainThreadExecutor2 {
   void post(Runnable runnable);

   void postDelayed(long delayMillis, Runnable runnable);
}
