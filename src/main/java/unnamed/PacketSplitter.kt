/*
 * Builds an envelope from a stream message, takes the bytes of the built envelope and splits them
 * into a numbered series of packets sized to the given maximum. toPackets first calls
 * getPacketCount, because the header space in each packet depends on how large the encoded packet
 * count is. It then cuts the encoded bytes into consecutive slices of equal length, with a shorter
 * last slice. Both methods must use the same header formula so that the number of slices matches
 * the returned total.
 */
package unnamed

import com.google.android.gms.internal.connectionservice.g0
import com.google.android.gms.internal.connectionservice.t
import com.google.android.gms.internal.connectionservice.w1
import com.google.android.gms.internal.connectionservice.zzfk
import com.google.android.gms.internal.connectionservice.zzhf
import kotlin.math.ceil

object PacketSplitter {
    // Wraps the stream message into a g0 envelope and splits its encoded form into w1 packets
    @JvmStatic
    fun toPackets(streamMessage: StreamMessage, maxSize: Int, messageId: Int): List<Any?> {
        val g0Builder: ProtoBuilder = g0.z()
        val payload = streamMessage.payload
        val payloadBytes = zzhf.N(0, payload.size, payload)
        g0Builder.copyOnWrite()
        g0.J(g0Builder.instance as g0, payloadBytes)
        val operation = streamMessage.operation
        g0Builder.copyOnWrite()
        g0.G(g0Builder.instance as g0, operation)
        val isPayloadEncrypted = streamMessage.isPayloadEncrypted
        g0Builder.copyOnWrite()
        g0.H(g0Builder.instance as g0, isPayloadEncrypted)

        // The recipient is optional; when it is null, g0.I is never called.
        streamMessage.recipient?.let {
            val recipientBytes = t.zze(it)
            val recipient = zzhf.N(0, recipientBytes.size, recipientBytes)
            g0Builder.copyOnWrite()
            g0.I(g0Builder.instance as g0, recipient)
        }

        val originalMessageSize = streamMessage.originalMessageSize
        g0Builder.copyOnWrite()
        g0.F(g0Builder.instance as g0, originalMessageSize)

        // The bytes returned by i() on the built envelope, not the raw payload, are what gets
        // split.
        val encodedMessage = (g0Builder.build() as g0).i()

        val payloadSize = encodedMessage.size
        val packets = mutableListOf<Any?>()
        // The count is computed before the slice length because the header length depends on the
        // count's encoded size.
        val totalPackets = getPacketCount(messageId, payloadSize, maxSize)

        var startIndex = 0
        // dataSize is clamped to maxSize exactly as in getPacketCount, so both methods compute the
        // same header length.
        val dataSize = minOf(payloadSize, maxSize)

        val packetCountSize = totalPackets.encodedSize()
        val messageIdSize = messageId.encodedSize()
        val dataSizeLen = dataSize.encodedSize()

        // Room left for payload bytes in each packet after the header fields
        val partitionSize = maxSize - (packetCountSize + 6 + messageIdSize + 1 + dataSizeLen + 1)
        var endIndex = minOf(partitionSize, payloadSize)

        // When totalPackets is not positive, an empty list is returned.
        if (totalPackets > 0) {
            for (packetIndex in 1..totalPackets) {
                val packetBuilder: ProtoBuilder = w1.B()
                packetBuilder.copyOnWrite()
                w1.F(packetBuilder.instance as w1, packetIndex)
                packetBuilder.copyOnWrite()
                w1.G(packetBuilder.instance as w1, totalPackets)
                packetBuilder.copyOnWrite()
                w1.H(packetBuilder.instance as w1, messageId)
                // Slices are consecutive and do not overlap; only the last one can be shorter than
                // partitionSize.
                val partialPayload = encodedMessage.copyOfRange(startIndex, endIndex)
                val partialBytes = zzhf.N(0, partialPayload.size, partialPayload)
                packetBuilder.copyOnWrite()
                w1.I(packetBuilder.instance as w1, partialBytes)
                packets.add(packetBuilder.build())

                startIndex = endIndex
                // Clamping to payloadSize keeps the final copyOfRange within the array bounds.
                endIndex = minOf(startIndex + partitionSize, payloadSize)
            }
        }
        return packets
    }

    @JvmStatic
    fun getPacketCount(messageId: Int, payloadSize: Int, maxSize: Int): Int {
        val dataSize = minOf(payloadSize, maxSize)

        val packetCountSize = 6
        val messageIdSize = messageId.encodedSize()
        val dataSizeLen = dataSize.encodedSize()

        // Tries each possible encoded size of the packet count until the resulting count has that size
        for (i in 1 until 6) {
            // Example: with maxSize 100 and messageIdSize and dataSizeLen both 1, i = 1 gives a
            // partition of 89 bytes. A 500-byte payload then needs ceil(500 / 89) = 6 packets, and
            // 6 is returned if its encoded size is 1.
            val partitionSize = maxSize - (packetCountSize + messageIdSize + 1 + dataSizeLen + 1 + i)
            val totalPackets = ceil(payloadSize.toDouble() / partitionSize.toDouble()).toInt()
            if (totalPackets.encodedSize() == i) {
                return totalPackets
            }
        }
        // Thrown when no size from 1 to 5 matches the encoded size of the count it produces.
        throw zzfk("""
            |Cannot get valid total packet number for payload.
            |payloadSize: $payloadSize, messageId: $messageId, maxSize: $maxSize.
        """.trimMargin())
    }
}
