/*
 * Handles GATT callbacks for a trust agent. Connect and connect-failure callbacks are logged and
 * then rejected with IllegalStateException. A disconnect cancels a coroutine object held by the
 * agent and calls onStart on every endpoint, all under the agent's lock.
 */
package unnamed

import com.google.android.libraries.car.trustagent.a_2
import kotlin.concurrent.withLock
import kotlinx.coroutines.cancel

class TrustAgentGattCallback(private val trustAgent: a_2) : GattCallback {

  override fun onConnected() {
    Logger.e("Car", "Unexpected BluetoothGattManager callback: onConnected.", null)
    throw IllegalStateException()
  }

  override fun onConnectionFailed() {
    Logger.e("Car", "Unexpected BluetoothGattManager callback: onConnectionFailed.", null)
    throw IllegalStateException()
  }

  override fun onDisconnected() {
    // Holding the lock makes the cancel and the endpoint restarts one step to any other code that
    // takes the same lock.
    a_2.zzj(trustAgent).withLock {
      a_2.zzl(trustAgent).cancel()
      // Iterate over a snapshot so callbacks may modify the endpoint map.
      a_2.zzf(trustAgent).values.toList().forEach(Endpoint::onStart)
    }
  }
}
