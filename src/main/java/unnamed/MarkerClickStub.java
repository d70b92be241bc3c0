/*
 * Binder stub that carries the marker click listener interface descriptor and holds the listener
 * it was given.
 */
package unnamed;

public final class MarkerClickStub extends BaseBinderStub {
  public final MapWrapper.MarkerClickListener listener;

  public MarkerClickStub(MapWrapper.MarkerClickListener markerClickListener) {
    super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    this.listener = markerClickListener;
  }
}
