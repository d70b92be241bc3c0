/*
 * Declares two accessors: a name string and an untyped value.
 */
package unnamed;

public interface ItemDescriptor {
    String getName();

    Object getValue();
}
