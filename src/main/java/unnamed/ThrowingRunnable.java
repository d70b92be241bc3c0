/*
 * Like Runnable, but run may throw InterruptedException or ExecutionException to its caller.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public interface ThrowingRunnable {
	void run() throws InterruptedException, ExecutionException;
}
