/*
 * Adds no members; it only narrows ProtoMessageOrBuilder to a named subtype.
 */
package unnamed;

public interface ScopedServiceModule extends ProtoMessageOrBuilder {
}
