/*
 * Declares no members; it only makes ExtendedMarker a separate type.
 */
package unnamed;

public interface DelegateListener extends ExtendedMarker
{
}
