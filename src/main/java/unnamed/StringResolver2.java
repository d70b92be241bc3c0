/*
 * Single-method contract that turns a name and a value into a string.
 */
package unnamed;

public interface StringResolver2 {
    String resolve(String name, String value);
}
