/*
 * Kinds of remote engine status update, plain or around start/stop.
 */
package com.pelderio.enginestart

enum class RemoteEngineStatusAction {
    UPDATE,
    UPDATE_BEFORE_START,
    UPDATE_AFTER_START,
    UPDATE_BEFORE_STOP,
    UPDATE_AFTER_STOP
}
