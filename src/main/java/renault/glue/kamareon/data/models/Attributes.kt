/*
 * Holds four pressure and four status values keyed fl, fr, rl, rr, and makes them Parcelable. The
 * parcel constructor and writeToParcel must stay in the same order. If either one changes alone,
 * values end up in the wrong fields.
 */
package renault.glue.kamareon.data.models

import android.os.Parcel
import android.os.Parcelable

data class Attributes(
    var flPressure: Float = 0.0f,
    var rrPressure: Float = 0.0f,
    var rlPressure: Float = 0.0f,
    var frPressure: Float = 0.0f,
    var flStatus: Int = 0,
    var rlStatus: Int = 0,
    var rrStatus: Int = 0,
    var frStatus: Int = 0
) : Parcelable {
    /**
     * Values map by position to the primary constructor. The floats fill flPressure, rrPressure,
     * rlPressure, frPressure, and the ints fill flStatus, rlStatus, rrStatus, frStatus, which
     * matches the write order below.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(flPressure)
        parcel.writeFloat(rrPressure)
        parcel.writeFloat(rlPressure)
        parcel.writeFloat(frPressure)
        parcel.writeInt(flStatus)
        parcel.writeInt(rlStatus)
        parcel.writeInt(rrStatus)
        parcel.writeInt(frStatus)
    }

    override fun describeContents(): Int {
        // 0 signals that the parcel content holds no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Attributes> {
        override fun createFromParcel(parcel: Parcel): Attributes {
            return Attributes(parcel)
        }

        override fun newArray(size: Int): Array<Attributes?> {
            // The array starts all null, and the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
