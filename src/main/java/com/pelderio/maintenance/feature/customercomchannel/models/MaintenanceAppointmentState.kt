/*
 * Models the states of a maintenance appointment as a closed set of Parcelable values that can be
 * passed through Android parcels. Ten data subclasses each wrap one CustomerSessionUI. Each
 * parcels it by calling the session's own writeToParcel and reading it back through
 * CustomerSessionUI.CREATOR, so their byte layout is exactly the session's layout. Hide carries no
 * session and writes a single int. No writer records which subclass produced the parcel, so the
 * reading side must use the CREATOR of the same subclass that wrote it.
 */
package com.pelderio.maintenance.feature.customercomchannel.models

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

/**
 * Every subclass declares its own writeToParcel, describeContents and CREATOR, because the sealed
 * parent declares none of them and Android reads a Parcelable through the CREATOR of its concrete
 * class.
 */
sealed class MaintenanceAppointmentState : Parcelable {

    /**
     * Because this is a data class, equals and hashCode compare only customerSessionUI. An Empty
     * is never equal to another subclass that holds the same session, since data class equality
     * also checks the class.
     */
    data class Empty(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        /**
         * Adds nothing of its own, so the bytes are exactly the session's and line up with
         * CustomerSessionUI.CREATOR on read. Flags are passed through unchanged.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        /**
         * Returns 0, declaring no special contents such as file descriptors, without asking the
         * wrapped session.
         */
        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Empty> = object : Creator<Empty> {
                // Delegates to CustomerSessionUI.CREATOR, consuming exactly what writeToParcel
                // wrote, then wraps the result. No tag is checked, so bytes written by any other
                // data subclass are read here just the same.
                override fun createFromParcel(parcel: Parcel): Empty {
                    return Empty(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                // Fulfils the Creator contract with a typed array of nulls, for example size 3
                // gives [null, null, null] and size 0 gives an empty array.
                override fun newArray(size: Int): Array<out Empty?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }


    /**
     * Follows the same shape as Empty, wrapping one session and parcelling only that session.
     */
    data class Soon(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Soon> = object : Creator<Soon> {
                // The bytes are indistinguishable from those of Empty or any other data subclass,
                // so the caller must pick Soon.CREATOR for a parcel that Soon wrote.
                override fun createFromParcel(parcel: Parcel): Soon {
                    return Soon(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out Soon?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Like every data subclass, it differs from the others only by its class.
     */
    data class Reception(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Reception> = object : Creator<Reception> {
                override fun createFromParcel(parcel: Parcel): Reception {
                    return Reception(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out Reception?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class InProgress(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<InProgress> = object : Creator<InProgress> {
                override fun createFromParcel(parcel: Parcel): InProgress {
                    return InProgress(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out InProgress?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Workshop(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Workshop> = object : Creator<Workshop> {
                override fun createFromParcel(parcel: Parcel): Workshop {
                    return Workshop(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out Workshop?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Inventory(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Inventory> = object : Creator<Inventory> {
                override fun createFromParcel(parcel: Parcel): Inventory {
                    return Inventory(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out Inventory?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class OnHold(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<OnHold> = object : Creator<OnHold> {
                override fun createFromParcel(parcel: Parcel): OnHold {
                    return OnHold(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out OnHold?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Confirmed(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Confirmed> = object : Creator<Confirmed> {
                override fun createFromParcel(parcel: Parcel): Confirmed {
                    return Confirmed(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out Confirmed?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Its writer, reader and array factory match Empty's line for line, so a change to the
     * session's layout needs no edit here.
     */
    data class Checkout(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Checkout> = object : Creator<Checkout> {
                override fun createFromParcel(parcel: Parcel): Checkout {
                    return Checkout(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out Checkout?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Restitution(val customerSessionUI: CustomerSessionUI) : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            customerSessionUI.writeToParcel(out, flags)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Creator<Restitution> = object : Creator<Restitution> {
                override fun createFromParcel(parcel: Parcel): Restitution {
                    return Restitution(CustomerSessionUI.CREATOR.createFromParcel(parcel))
                }

                override fun newArray(size: Int): Array<out Restitution?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Singleton with no session. Each unparcelled Hide is the same instance, so == and `is` checks
     * keep holding after a round trip.
     */
    object Hide : MaintenanceAppointmentState() {

        override fun writeToParcel(out: Parcel, flags: Int) {
            // This single int is the whole payload; the reader consumes it but never checks its
            // value.
            out.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Creator<Hide> = object : Creator<Hide> {
            override fun createFromParcel(parcel: Parcel): Hide {
                // Reads the int written above so that anything that follows in the same parcel is
                // read from the right position.
                parcel.readInt()
                // Returns the existing object instead of constructing one.
                return Hide
            }

            // Uses the same array contract as the data subclasses, with size slots that all start
            // null.
            override fun newArray(size: Int): Array<out Hide?> {
                return arrayOfNulls(size)
            }
        }
    }
}
