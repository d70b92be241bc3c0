/*
 * Extension helpers that convert a geolocation schema to a Maps LatLng and format its coordinates
 * as strings.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.carrepo.data.dealer.schemas.GeolocalizationSchema
import java.util.Locale

fun GeolocalizationSchema.toGmsLatLng() = LatLng(this.lat, this.lon)

/**
 * Locale.ENGLISH keeps a dot as the decimal separator, and 8 decimal places are padded, e.g. 48.85
 * becomes "48.85000000".
 */
fun LatLng.toLatValue() = String.format(Locale.ENGLISH, "%.8f", this.latitude)

fun LatLng.toLongValue() = String.format(Locale.ENGLISH, "%.8f", this.longitude)
