/*
 * Lists three remote-order milestones: vehicle awakened, order sent, vehicle acknowledged.
 */
package com.pelderio.bradeza.pairing.initpin

enum class RemoteOrderStep {
    VEHICLE_AWAKENING_DONE,
    SEND_ORDER_DONE,
    VEHICLE_ACK_DONE
}
