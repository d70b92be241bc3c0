/*
 * Marker interface that extends ProtoMessageOrBuilder and declares no members of its own.
 */
package unnamed;

public interface ChargeSpotContract extends ProtoMessageOrBuilder {
}
