/*
 * Marker interface that adds nothing to ProtoMessageOrBuilder; implementers only inherit its
 * contract.
 */
package unnamed;

public interface ApiMarker extends ProtoMessageOrBuilder {}
