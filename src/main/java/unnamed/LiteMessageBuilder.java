/*
 * MessageFactory that casts the given object to GeneratedMessageLite and returns the result of
 * calling its w method.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class LiteMessageBuilder implements MessageFactory {
    @Override
    public final GeneratedMessageLite createMessage(com.google.protobuf.x xVar) {
        return ((GeneratedMessageLite) xVar).w();
    }
}
