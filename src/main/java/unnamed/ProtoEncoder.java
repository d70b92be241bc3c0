/*
 * An interface that adds no members to ProtoMessageOrBuilder.
 */
package unnamed;

public interface ProtoEncoder extends ProtoMessageOrBuilder {
}
