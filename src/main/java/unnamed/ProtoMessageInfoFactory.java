/*
 * Builds the protobuf message-info lookup as a composite that asks the generated-message factory
 * first and then a descriptor-based factory loaded by reflection. When that class or its
 * getInstance method cannot be reached, a factory that supports nothing takes its place. In that
 * case lookups rest on the generated factory alone.
 */
package unnamed;

import com.google.protobuf.Internal;

import java.lang.reflect.InvocationTargetException;

public final class ProtoMessageInfoFactory {
  /**
   * Reports no class as supported, so the composite never calls its messageInfoFor.
   */
  public static final MessageInfoFactory2 EMPTY_FACTORY = new MessageInfoFactory2() {
        @Override
        public boolean isSupported(Class<?> clazz) {
          return false;
        }

        @Override
        public MessageInfo messageInfoFor(Class<?> clazz) {
          throw new IllegalStateException("This should never be called.");
        }
      };
  public final MessageInfoFactory2 messageInfoFactory;
  public ProtoMessageInfoFactory() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory();
    compositeFactory.factories =
        new MessageInfoFactory2[] {
            GeneratedMessageInfoFactory.instance,
            getDescriptorFactory()
        };
    this.messageInfoFactory = Internal.checkNotNull(compositeFactory, "messageInfoFactory");
  }
  private static MessageInfoFactory2 getDescriptorFactory() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.DescriptorMessageInfoFactory");
      java.lang.reflect.Method method = clazz.getDeclaredMethod("getInstance");
      return (MessageInfoFactory2) method.invoke(null);
    } catch (Exception e) {
      return EMPTY_FACTORY;
    }
  }

  /**
   * Tries factories in array order and lets the first one that supports a class answer, so the
   * order decides which factory wins when both support it.
   */
  public static final class CompositeMessageInfoFactory implements MessageInfoFactory2 {
    public MessageInfoFactory2[] factories;

    @Override
    public boolean isSupported(Class<?> clazz) {
      for (MessageInfoFactory2 factory : factories) {
        if (factory.isSupported(clazz)) {
          return true;
        }
      }
      return false;
    }

    @Override
    public MessageInfo messageInfoFor(Class<?> clazz) {
      for (MessageInfoFactory2 factory : factories) {
        if (factory.isSupported(clazz)) {
          return factory.messageInfoFor(clazz);
        }
      }
      // Reached when no factory supports the class, and also when the array is empty.
      throw new UnsupportedOperationException(
          "No factory is available for message type: " + clazz.getName());
    }
  }
}
