/*
 * Supplies a time value as a long through a single method.
 */
package unnamed;

public interface TimeSource {
    long getTime();
}
