package unnamed;

/**
 * Callback for when the map is ready to be used.
 */
public interface OnMapReadyCallback {

  /**
   * Called once the map is ready, with the map to use.
   */
  void onMapReady(MapWrapper map);
}
