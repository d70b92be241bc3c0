/*
 * Lets an item report the KotlinType it carries.
 */
package unnamed;

public interface TypedItem {
    KotlinType getType();
}
