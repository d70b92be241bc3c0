/*
 * Declares no methods; it only nests the empty SubcomponentMarker interface.
 */
package unnamed;

public interface SubcomponentBuilderBase {
  interface SubcomponentMarker {}
}
