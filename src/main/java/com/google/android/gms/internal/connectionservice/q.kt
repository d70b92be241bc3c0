/*
 * Handles characteristic-read results for the wrapped object by routing each read on the UUID of
 * its parent service. A read from the service matched by r.zzv() carries a device name: it removes
 * the pending callback r.zzr(a), passes the decoded name to r.zzJ on success, and calls r.zzH
 * unless the state is DISCOVERY_COMPLETED. A read from the service matched by r.zzx(a) resumes the
 * waiting continuation from r.zzy(a) with the raw bytes, or null on failure. A read with an
 * unexpected service or characteristic UUID is logged and ignored.
 */
package com.google.android.gms.internal.connectionservice

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

import unnamed.GattCharacteristicCallback
import unnamed.Logger

class q(@JvmField val a: r) : GattCharacteristicCallback {

    override fun zza(characteristic: BluetoothGattCharacteristic, status: Int) {
        Logger.info("BluetoothGattManager", "onCharacteristicRead: ${characteristic.uuid}; status is $status.")

        // Branches are tried in order, so if both UUIDs are equal, the read goes to zzb.
        when (characteristic.service.uuid) {
            r.zzv() -> zzb(characteristic, status)
            r.zzx(a) -> zzc(characteristic, status)
            else -> {
                Logger.warn(
                    "BluetoothGattManager",
                    "OnCharacteristicRead of an unknown service ${characteristic.service.uuid}. Ignored."
                )
            }
        }
    }

    private fun zzb(characteristic: BluetoothGattCharacteristic, status: Int) {
        if (characteristic.uuid != r.zzu()) {
            Logger.warn(
                "BluetoothGattManager",
                """
          |Received characteristic read for ${characteristic.uuid}
          |while expecting ${r.zzu()}. Ignored.
          """.trimMargin()
            )
            return
        }

        // The callback is removed before the status is checked, so a failed read cancels it too.
        r.zzp(a).removeCallbacks(r.zzr(a))
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // Decodes the whole value as a string starting at offset 0.
            val deviceName = characteristic.getStringValue(0)
            Logger.info("BluetoothGattManager", "Retrieved remote device name: $deviceName")
            r.zzJ(a, deviceName)
        } else {
            Logger.error("BluetoothGattManager", "Reading GAP for device name failed. Status: $status. Continuing.", null)
        }

        // Runs after both success and failure, so a failed name read does not stop r.zzH.
        if (r.zzo(a) != zzem.DISCOVERY_COMPLETED) {
            r.zzH(a)
        }
    }

    private fun zzc(characteristic: BluetoothGattCharacteristic, status: Int) {
        if (characteristic.uuid != r.zzs(a)) {
            Logger.warn(
                "BluetoothGattManager",
                """
          |Received characteristic read for ${characteristic.uuid}
          |while expecting ${r.zzs(a)}. Ignored.
          """.trimMargin()
            )
            return
        }

        var advertisement: ByteArray? = null
        if (status == BluetoothGatt.GATT_SUCCESS) {
            // A successful read must carry a value, because !! throws on null.
            advertisement = characteristic.getValue()!!
            Logger.info("BluetoothGattManager", "Retrieved advertise data: ${t.zza(advertisement)}")
        } else {
            Logger.error("BluetoothGattManager", "Retrieveing advertise data failed with $status. Continuing.", null)
        }
        // Hand the result (null on failure) to the waiting reader, if any.
        r.zzy(a)?.resumeWith(Result.success(advertisement))
    }

}
