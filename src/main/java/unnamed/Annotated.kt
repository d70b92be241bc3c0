/*
 * Declares a read-only annotations property that implementing types must expose.
 */
package unnamed

public interface Annotated {
    public val annotations: AnnotationList
}
