/*
 * Declares one method that returns an object's size as an int.
 */
package unnamed;

public interface Sized {
    int getSize();
}
