package unnamed;

/**
 * Adds no members to BaseMarker; implementing it only marks a type.
 */
public interface NamedMarker extends BaseMarker
{
    //Empty interface
}
