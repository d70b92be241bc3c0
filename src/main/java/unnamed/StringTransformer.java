/*
 * Single-method interface mapping one string to another, so it can be written as a lambda.
 */
package unnamed;

public interface StringTransformer {
    String transform(String str);
}
