/*
 * Single-method interface that builds a protobuf lite message from a MessageInput.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface MessageFactory { GeneratedMessageLite createMessage(com.google.protobuf.MessageInput nano);
        }
