/*
 * Contract for an operation that can be cancelled and queried afterwards.
 */
package unnamed;

public interface Cancelable {

	void cancel();

	boolean isCancelled();

}
