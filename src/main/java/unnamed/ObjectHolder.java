/*
 * Declares no members of its own; it only extends ProtoMessageOrBuilder.
 */
package unnamed;

public interface ObjectHolder extends ProtoMessageOrBuilder {
}
