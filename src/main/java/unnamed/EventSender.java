/*
 * Declares a single send operation that takes a result callback, a context and event details.
 */
package unnamed;

public interface EventSender {
   void send(ResultCallback callback, com.google.android.datatransport.runtime.a_2 context, com.google.android.datatransport.runtime.b details);
}
