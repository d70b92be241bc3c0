/*
 * Carries a search hit's text, coordinates and place id, each nullable, and implements Parcelable
 * by hand so it can be passed between Android components. CREATOR rebuilds instances through the
 * Parcel constructor.
 */
package com.pelderio.maps.ui.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class SearchResult(
  val text: String?,
  val latLng: LatLng?,
  val googlePlaceId: String?
) : Parcelable {

  /**
   * Fields are read in the order writeToParcel writes them, so changing one side alone shifts
   * every value that follows.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readParcelable(LatLng::class.java.classLoader),
    parcel.readString()
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeParcelable(latLng, flags)
    parcel.writeString(googlePlaceId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SearchResult> {
    override fun createFromParcel(parcel: Parcel): SearchResult {
      return SearchResult(parcel)
    }

    override fun newArray(size: Int): Array<SearchResult?> {
      return arrayOfNulls(size)
    }
  }
}
