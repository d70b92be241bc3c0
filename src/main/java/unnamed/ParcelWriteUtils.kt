package unnamed

import android.os.Parcel

/**
 * Parcel writes of the hand-written Parcelables (the OTP notification ui models): a nullable
 * Boolean goes out as its presence int followed by 1 for true or 0 for false.
 */
object ParcelWriteUtils {

    fun writeIntAndBoolean(out: Parcel, value: Int, flag: Boolean) {
        out.writeInt(value)
        out.writeInt(if (flag) 1 else 0)
    }
}
