package unnamed;

/**
 * Marker interface parameterized by a message type.
 */
public interface BoundedMarker<T extends ProtoMessageLite> {
}
