/*
 * Starts every out-of-band channel against one Bluetooth device and suspends until one channel
 * delivers data or every channel has failed. run stores the continuation under the lock, then
 * attaches the shared callback to each channel and starts it. finish resumes the stored
 * continuation, clears it and shuts down the executor.
 */
package com.google.android.libraries.car.trustagent

import android.bluetooth.BluetoothDevice
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.OobData
import unnamed.OobSessionCallback
import unnamed.OobTransport

class OobAuthSession(
    val oobChannels: List<OobTransport>,
    private val executor: ExecutorService?
) {
    /**
     * Channels not yet failed; finish(null) runs only when this reaches zero, so three channels
     * need three errors.
     */
    private val pendingChannelCount = AtomicInteger(oobChannels.size)
    private var continuation: CancellableContinuation<OobData?>? = null
    private val lock = Any()

    suspend fun run(device: BluetoothDevice): OobData? {
        // With no channels nothing would ever resume the coroutine, so return at once.
        if (oobChannels.isEmpty()) {
            return null
        }

        return suspendCancellableCoroutine { continuation ->
            synchronized(lock) {
                this.continuation = continuation
            }

            oobChannels.forEach { channel ->
                channel.attachCallback(callback)
                channel.start(device)
            }
        }
    }

    private val callback = object : OobSessionCallback {
        override fun onOobDataAvailable(oobData: OobData?) {
            finish(oobData)
        }

        override fun onChannelError() {
            if (pendingChannelCount.decrementAndGet() == 0) {
                finish(null)
            }
        }
    }

    private fun finish(oobData: OobData?) {
        synchronized(lock) {
            // Clearing under the same lock turns later data or errors into no-ops instead of a
            // second resume.
            continuation?.resume(oobData)
            continuation = null
        }
        executor?.shutdownNow()
    }

    companion object
}
