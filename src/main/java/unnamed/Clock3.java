/*
 * Supplies the current time as a long through its single method.
 */
package unnamed;

public interface Clock3 {
    long now();
}
