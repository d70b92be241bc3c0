/*
 * Marker interface that extends Executor without adding any methods.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorCompat extends Executor {
}
