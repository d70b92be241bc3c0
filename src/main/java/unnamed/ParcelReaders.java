package unnamed;

import android.os.Parcel;

import com.bradeza.googleservices.models.findplace.OpeningHours;

/**
 * The class-typed parcel reader exists only from API 33 onward, so callers must check the SDK
 * level.
 */
public final class ParcelReaders {
    public static Object readOpeningHours(Parcel parcel, ClassLoader classLoader) {
        return parcel.readParcelable(classLoader, OpeningHours.class);
    }
}
