/*
 * Abstracts reading the current time in milliseconds behind one method.
 */
package unnamed;

public interface Clock {

	long getCurrentTimeMillis();

}
