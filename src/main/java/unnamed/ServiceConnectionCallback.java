/*
 * Callback contract that adds a disconnect notice and delivery of each incoming ServiceMessage to
 * the interface it extends.
 */
package unnamed;

public interface ServiceConnectionCallback extends com.google.android.gms.common.api.a_2.e {
    void onDisconnect();

    void onMessage(ServiceMessage message);
}
