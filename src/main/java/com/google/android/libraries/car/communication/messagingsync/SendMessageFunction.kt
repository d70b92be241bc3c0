/*
 * Adapts a publisher's sendMessage to a two-argument function of byte array and UUID, keeping the
 * publisher as the bound receiver.
 */
package com.google.android.libraries.car.communication.messagingsync

import java.util.UUID

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.BinaryFunction

/** Wrapper that calls [MessagingSyncPublisher.sendMessage] and returns whatever it returns. */
internal class SendMessageFunction(messagingPublisher: Any) :
  FunctionReferenceImpl(2, messagingPublisher, MessagingSyncPublisher::class.java, "sendMessage", "sendMessage([BLjava/util/UUID;)I", 0),
    BinaryFunction<ByteArray, UUID, Any> {
    override fun invoke(p1: ByteArray, p2: UUID): Any {
        // The cast fails if the constructor was given anything but a MessagingSyncPublisher, and
        // the Int result is boxed as Any.
        return (receiver as MessagingSyncPublisher).sendMessage(p1, p2)
    }
}
