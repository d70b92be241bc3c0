/*
 * Combines a delegated ChannelCoroutineScope with an AttachableByteChannel as one scope object.
 */
package unnamed

internal class ChannelScope2(
    delegate: ChannelCoroutineScope,
    override val channel: AttachableByteChannel
) : ChannelOwnerScope, ChannelScope, ChannelCoroutineScope by delegate
