/*
 * Describes a protobuf message: its syntax, default instance and whether it uses the message-set
 * wire format.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.ProtoSyntax;

public interface MessageInfo2 {
    boolean isMessageSetWireFormat();

    androidx.datastore.preferences.protobuf.x getDefaultInstance();

    ProtoSyntax getSyntax();
}
