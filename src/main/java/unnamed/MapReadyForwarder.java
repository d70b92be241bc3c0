/*
 * Adapts the map-ready callback stub to a client OnMapReadyCallback, wrapping each delivered
 * MapDelegate in a new MapWrapper before forwarding it.
 */
package unnamed;

public final class MapReadyForwarder extends MapReadyCallbackStub {
    public final OnMapReadyCallback mapReadyCallback;

    public MapReadyForwarder(OnMapReadyCallback onMapReadyCallback) {
        this.mapReadyCallback = onMapReadyCallback;
    }

    @Override
    public final void onMapReady(MapDelegate mapDelegate) {
        this.mapReadyCallback.onMapReady(new MapWrapper(mapDelegate));
    }
}
