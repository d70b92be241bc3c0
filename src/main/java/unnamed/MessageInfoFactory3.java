/*
 * Supplies protobuf-lite message metadata for generated message classes. isMessageType accepts any
 * GeneratedMessageLite subclass, and messageInfoFor repeats that check before passing
 * BUILD_MESSAGE_INFO through GeneratedMessageLite.k(...).j(...).
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class MessageInfoFactory3 implements MessageInfoFactory {
  public static final MessageInfoFactory3 INSTANCE = new MessageInfoFactory3();

  @Override
  public boolean isMessageType(Class<?> clazz) {
    return GeneratedMessageLite.class.isAssignableFrom(clazz);
  }

  @Override
  public MessageInfo2 messageInfoFor(Class<?> clazz) {
    // A class outside GeneratedMessageLite gets IllegalArgumentException before any lookup. Any
    // exception from the lookup is rethrown as RuntimeException naming the class.
    if (!GeneratedMessageLite.class.isAssignableFrom(clazz)) {
      throw new IllegalArgumentException("Unsupported message type: " + clazz.getName());
    }

    try {
      return (MessageInfo2)
          GeneratedMessageLite.k(clazz.asSubclass(GeneratedMessageLite.class))
              .j(GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO);
    } catch (Exception e) {
      throw new RuntimeException("Unable to get message info for " + clazz.getName(), e);
    }
  }
}
