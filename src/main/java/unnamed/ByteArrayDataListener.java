package unnamed;

/** Listener interface for byte array data. */
public interface ByteArrayDataListener {
  /**
   * Called with each received payload and the type string that came with it.
   */
  void onDataReceived(String type, byte[] data);
}
