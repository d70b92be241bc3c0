/*
 * Outbound hooks taking raw bytes, typed byte data, an event payload or a zzdg value.
 */
package unnamed;

import com.google.android.libraries.car.trustagent.zzdg;

public interface MessageChannelCallback {
  void sendBytes(byte[] message);

  void sendData(String type, byte[] data);

  void sendEvent(EventPayload event);

  void sendRequest(zzdg err);
}
