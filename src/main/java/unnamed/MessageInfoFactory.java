/*
 * Shared MessageInfoProvider that supports only subclasses of h0. For such a class it returns the
 * MessageInfo that h0.k gives back from w(3, null) for that subclass.
 */
package unnamed;

public final class MessageInfoFactory implements MessageInfoProvider {
   public static final MessageInfoFactory INSTANCE = new MessageInfoFactory();

   @Override
   public final MessageInfo messageInfoFor(Class messageType) {
      // Other types throw IllegalArgumentException. For supported types, any failure is wrapped in
      // a RuntimeException that names the type.
      if (com.google.android.gms.internal.connectionservice.h0.class.isAssignableFrom(messageType)) {
         try {
            return (MessageInfo)com.google.android.gms.internal.connectionservice.h0.k(messageType.asSubclass(com.google.android.gms.internal.connectionservice.h0.class)).w(3, null);
         } catch (Exception e) {
            StringBuilder message = new StringBuilder("Unable to get message info for ");
            message.append(messageType.getName());
            throw new RuntimeException(message.toString(), e);
         }
      } else {
         StringBuilder message = new StringBuilder("Unsupported message type: ");
         message.append(messageType.getName());
         throw new IllegalArgumentException(message.toString());
      }
   }

   @Override
   public final boolean isSupported(Class messageType) {
      // Uses the same test as messageInfoFor, so callers can check a type first and avoid the
      // IllegalArgumentException.
      return com.google.android.gms.internal.connectionservice.h0.class.isAssignableFrom(messageType);
   }
}
