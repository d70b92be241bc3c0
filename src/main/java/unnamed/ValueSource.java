/*
 * Lookup contract that returns an untyped value for a string key.
 */
package unnamed;

public interface ValueSource {

  Object fetchValue(String string);
}
