/*
 * Runnable that acts only while the channel's state field is IDLE: it logs an INFO message, then
 * calls two static helpers on the channel.
 */
package unnamed;

import io.grpc.ChannelLogger;
import io.grpc.ConnectivityState;

public final class ManagedChannelIdleConnector implements Runnable {

	public final io.grpc.internal.a0 channel;

	public ManagedChannelIdleConnector(io.grpc.internal.a0 channelLogic) {
		this.channel = channelLogic;
	}

	@Override
	public void run() {
		// In any other state, run does nothing.
		if (this.channel.w.a == ConnectivityState.IDLE) {
			this.channel.j.a(
					ChannelLogger.ChannelLogLevel.INFO, "CONNECTING as requested");
			// CONNECTING is passed in before the second helper runs, and that order is kept.
			io.grpc.internal.a0.e(this.channel, ConnectivityState.CONNECTING);
			io.grpc.internal.a0.i(this.channel);
		}
	}
}
