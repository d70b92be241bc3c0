/*
 * Listener for car trust-agent events: connection state changes, device name, session ID and
 * status updates.
 */
package unnamed;

import java.util.UUID;

public interface TrustAgentCallback {
   void onConnectionStateChanged(com.google.android.libraries.car.trustagent.a_2 car);

   void onDeviceName(String name);

   void onSessionId(UUID sessionId);

   void onStatusChanged(PendingCarConnection connection);
}
