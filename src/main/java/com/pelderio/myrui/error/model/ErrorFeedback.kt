/*
 * Models an error to show the user as a parcelable sealed type: either a plain message or a
 * message with a navigation button and destination. Each subclass writes its fields to a Parcel as
 * strings, storing the level by enum name, and its CREATOR reads them back in the same order. The
 * companion factory builds the default plain error.
 */
package com.pelderio.myrui.error.model

import android.os.Parcel
import android.os.Parcelable

sealed class ErrorFeedback(
    open val messageKey: String,
    open val errorLevel: ErrorLevel = ErrorLevel.ERROR
) : Parcelable {
    
    data class ShowErrorMessage(
        override val messageKey: String,
        override val errorLevel: ErrorLevel = ErrorLevel.ERROR
    ) : ErrorFeedback(messageKey, errorLevel) {
        companion object CREATOR : Parcelable.Creator<ShowErrorMessage> {
            /**
             * The reads must follow the writeToParcel order; a null string throws on !!, and an
             * unknown level name throws in valueOf.
             */
            override fun createFromParcel(parcel: Parcel) = ShowErrorMessage(
                parcel.readString()!!,
                ErrorLevel.valueOf(parcel.readString()!!)
            )

            override fun newArray(size: Int): Array<ShowErrorMessage?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(messageKey)
            // The level is stored by its constant name so that createFromParcel can restore it
            // with ErrorLevel.valueOf.
            parcel.writeString(errorLevel.name)
        }
    }
    
    data class ShowMessageWithNavigation(
        override val messageKey: String,
        override val errorLevel: ErrorLevel = ErrorLevel.ERROR,
        val navigationButtonTextKey: String,
        val destination: String
    ) : ErrorFeedback(messageKey, errorLevel) {
        companion object CREATOR : Parcelable.Creator<ShowMessageWithNavigation> {
            override fun createFromParcel(parcel: Parcel) = ShowMessageWithNavigation(
                parcel.readString()!!,
                ErrorLevel.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<ShowMessageWithNavigation?> = arrayOfNulls(size)
        }
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order here sets the read order in createFromParcel above, so the two must
            // change together.
            parcel.writeString(messageKey)
            parcel.writeString(errorLevel.name)
            parcel.writeString(navigationButtonTextKey)
            parcel.writeString(destination)
        }
    }
    
    companion object ErrorFeedbackFactory {
        /**
         * With no argument, this returns ShowErrorMessage("banner_title_oups", ERROR).
         */
        fun generic(messageKey: String = "banner_title_oups"): ErrorFeedback {
            return ShowErrorMessage(messageKey, ErrorLevel.ERROR)
        }
    }

}
