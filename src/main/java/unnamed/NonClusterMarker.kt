package unnamed

/** A marker drawn on the map outside the cluster manager. */
typealias NonClusterMarker = com.google.android.gms.maps.model.Marker
