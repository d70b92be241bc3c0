package com.accenture.myrenault.features.carstatus.ivi.model

/**
 * Where a lock status of the paired car page comes from: read from the server (GET) or reported
 * by a lock/unlock order that just ended (UPDATE).
 */
enum class RemoteAction {
    GET,
    UPDATE
}
