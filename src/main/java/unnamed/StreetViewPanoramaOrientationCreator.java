/*
 * Parcelable creator that rebuilds a StreetViewPanoramaOrientation from a Parcel. It reads int
 * headers until the data position reaches the end value from SafeParcelReader.p, keeping the float
 * fields with ids 2 and 3 as tilt and bearing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation;

public final class StreetViewPanoramaOrientationCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.p(parcel);
		// Fields missing from the parcel keep 0.0f, so a parcel without ids 2 and 3 yields tilt 0
		// and bearing 0.
		float tilt = 0.0f;
		float bearing = 0.0f;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// the field id is stored in the low 16 bits of the header
			switch ((char) header) {
				case 2:
					tilt = SafeParcelReader.i(parcel, header);
					break;
				case 3:
					bearing = SafeParcelReader.i(parcel, header);
					break;
				default:
					// Headers with any other id are passed to SafeParcelReader.o rather than
					// rejected here.
					SafeParcelReader.o(parcel, header);
					break;
			}
		}
		SafeParcelReader.f(parcel, end);
		return new StreetViewPanoramaOrientation(tilt, bearing);
	}

	@Override
	public final Object[] newArray(int size) {
		return new StreetViewPanoramaOrientation[size];
	}

}
