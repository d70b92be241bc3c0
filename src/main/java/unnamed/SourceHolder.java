/*
 * Marks an rd3 type that can hand back its SourceElement through getSource.
 */
package unnamed;

public interface SourceHolder extends rd3 {
    SourceElement getSource();
}
