/*
 * Executor that runs each task immediately on the calling thread, through one shared instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
   public static final DirectExecutor INSTANCE = new DirectExecutor();

   @Override
   public final void execute(Runnable command) {
      command.run();
   }
}
