/*
 * Builds a request of type f through four ordered helper calls, and sends a request over a
 * connector, returning the handled response or null.
 */
package com.google.android.libraries.car.trustagent

import com.google.android.gms.internal.connectionservice.f
import com.google.android.gms.internal.connectionservice.o
import unnamed.ProtocolRequest

internal object ConnectionRequestHelper {

  internal fun buildRequest(): f {
    val variant = f.C()
    // ensureMutable comes before each read of variant.message, once for each helper call.
    variant.ensureMutable()
    val message = variant.message
    f.F(message)
    variant.ensureMutable()
    val message2 = variant.message
    f.G(message2)
    variant.ensureMutable()
    val message3 = variant.message
    f.H(message3)
    variant.ensureMutable()
    val message4 = variant.message
    f.I(message4)
    return variant.build() as f
  }

  internal suspend fun sendRequest(connector: o): Any? {
    val request = ProtocolRequest(connector)
    // When send returns null, handleResponse is skipped and the method returns null.
    request.send()?.let { variant ->
      return request.handleResponse(variant)
    }
    return null
  }
}
