/*
 * Marks something that can be started and asked whether it is running.
 */
package unnamed;

public interface Startable {
   void start();

   boolean isRunning();
}
