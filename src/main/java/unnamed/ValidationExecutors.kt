/*
 * Shares one single-thread executor, so submitted validation tasks run one at a time, in order.
 */
package unnamed

import androidx.annotation.VisibleForTesting
import java.util.concurrent.Executor
import java.util.concurrent.Executors

@VisibleForTesting
var validationExecutor: Executor = Executors.newSingleThreadExecutor()
