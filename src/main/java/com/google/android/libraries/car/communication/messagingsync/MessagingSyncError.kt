/*
 * Defines two constants naming kinds of messaging sync error.
 */
package com.google.android.libraries.car.communication.messagingsync

enum class MessagingSyncError {
    INVALID_PROTOBUF_EXCEPTION,
    UNKNOWN_ACTION
}
