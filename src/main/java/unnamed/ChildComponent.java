/*
 * Marker interface that adds no members of its own to DeclarationDescriptorHolder.
 */
package unnamed;

public interface ChildComponent extends DeclarationDescriptorHolder {
}
