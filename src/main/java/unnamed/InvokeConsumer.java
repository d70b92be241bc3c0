/*
 * Adapts an Invokable to a Consumer by casting each accepted value to ConsumedValue before
 * invoking the callback.
 */
package unnamed;

import java.util.function.Consumer;

public final class InvokeConsumer implements Consumer {
   public final Invokable callback;

   public InvokeConsumer(Invokable callback) {
      this.callback = callback;
   }

   @Override
   public final void accept(Object value) {
      this.callback.invoke((ConsumedValue) value);
   }
}
