/*
 * Redeclares the inherited getContainingDeclaration with ContainingDeclaration as its return type.
 */
package unnamed;

public interface DeclarationDescriptorHolder extends SourceHolder {
    @Override
    ContainingDeclaration getContainingDeclaration();
}
