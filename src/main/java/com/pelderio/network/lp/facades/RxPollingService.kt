/*
 * Holds the polling timeout error and the seconds time unit for polling.
 */
package com.pelderio.network.lp.facades

import java.util.concurrent.TimeUnit

class RxPollingService {
  class RxTimeoutException : RuntimeException("Poll has timed out")

  companion object {
    val TIME_UNIT: TimeUnit = TimeUnit.SECONDS
  }
}
