/*
 * Remote engine status cases: normal start/stop, other-device start, unavailability, no cycles.
 */
package com.pelderio.enginestart.events

enum class RemoteEngineStatusUX {
  NORMAL_STARTED,
  NORMAL_STOPPED,
  STARTED_FROM_OTHER_DEVICE,
  CAR_OPEN_RES_NOT_AVAILABLE,
  NO_MORE_CYCLES,
  RES_NOT_AVAILABLE
}
