/*
 * Holds a person count, a luggage count, a battery value, highway and toll avoidance flags, a plug
 * list and a keep flag as mutable properties with defaults. Moshi generates its JSON adapter, and
 * Parcelable is written by hand, so writeToParcel and CREATOR.createFromParcel must keep the same
 * field order.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.pelderio.maps.data.datasource.network.schema.benomad.Plug
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SrpParameters(
  var nbPerson: Int = 1,
  var nbLuggage: Int = 0,
  var battery: Double = 100.0,
  var avoidHighway: Boolean = false,
  var avoidToll: Boolean = false,
  var plugs: List<Plug> = ArrayList(),
  var keepParameters: Boolean = true
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(nbPerson)
    out.writeInt(nbLuggage)
    out.writeDouble(battery)
    // Booleans travel as the ints 1 or 0, and the reader takes any nonzero value as true.
    out.writeInt(if (avoidHighway) 1 else 0)
    out.writeInt(if (avoidToll) 1 else 0)

    // The size goes first so the reader knows how many Plug records follow, each one written by
    // Plug itself.
    out.writeInt(plugs.size)
    for (plug in plugs) {
      plug.writeToParcel(out, flags)
    }
    out.writeInt(if (keepParameters) 1 else 0)

  }

  companion object CREATOR : Parcelable.Creator<SrpParameters> {
    override fun createFromParcel(parcel: Parcel): SrpParameters {
      val nbPerson = parcel.readInt()
      val nbLuggage = parcel.readInt()
      val battery = parcel.readDouble()
      val avoidHighway = parcel.readInt() != 0
      val avoidTolls = parcel.readInt() != 0

      val nbPlugs = parcel.readInt()
      val plugs = ArrayList<Plug>(nbPlugs)
      var i = 0
      // With zero plugs the loop is skipped, leaving an empty list.
      while (i != nbPlugs) {
        plugs.add(Plug.CREATOR.createFromParcel(parcel))
        i++
      }
      val keepParameters = parcel.readInt() != 0

      return SrpParameters(nbPerson, nbLuggage, battery, avoidHighway, avoidTolls, plugs, keepParameters)
    }

    override fun newArray(size: Int): Array<SrpParameters?> {
      return arrayOfNulls(size)
    }
  }
}
