/*
 * Holds one carousel entry (an image resource, a title, an optional type and an optional tracking
 * screen) and writes it to a Parcel by hand. writeToParcel and CREATOR.createFromParcel must keep
 * the same order: an int, a string, a nullable string, then a presence flag followed by the
 * screen's name only when a screen is set.
 */
package com.pelderio.myrui.carousel

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.analytics.ScreenView

@Keep
data class CarouselResource(
    val image: Int = 0,
    val title: String = "",
    val type: String? = null,
    val trackInfo: ScreenView? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(image)
        dest.writeString(title)
        dest.writeString(type)
        // The marker int tells the reader whether a name string follows; null writes only 0, while
        // a screen writes 1 and then its name.
        when (trackInfo) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeString(trackInfo.name)
            }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselResource> = object : Parcelable.Creator<CarouselResource> {
            override fun createFromParcel(source: Parcel): CarouselResource {
                val image: Int = source.readInt()
                // title is always written from a non-null String, so the !! holds for parcels
                // produced by writeToParcel.
                val title: String = source.readString()!!
                val type: String? = source.readString()
                val hasScreenView: Int = source.readInt()
                // Any nonzero flag counts as present, and the stored name is resolved back through
                // ScreenView.valueOf.
                val screenView: ScreenView? = if (hasScreenView == 0) null else
                    ScreenView.valueOf(source.readString()!!)
                return CarouselResource(image, title, type, screenView)
            }

            override fun newArray(size: Int): Array<CarouselResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
