/*
 * Single-method test on an int value that returns true to accept it.
 */
package unnamed;

public interface IntFilter {
    boolean accept(int cursor);
}
