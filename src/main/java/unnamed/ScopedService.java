package unnamed;

/**
 * Marker interface that adds no methods to ProtoMessageOrBuilder.
 */
public interface ScopedService extends ProtoMessageOrBuilder {
}
