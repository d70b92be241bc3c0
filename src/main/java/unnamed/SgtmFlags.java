/*
 * Exposes two boolean flags read from the Phenotype configuration of the measurement package, both
 * defaulting to false: isReady reports the client dev flag and isActive reports the service flag,
 * while reset does nothing.
 */
package unnamed;

public final class SgtmFlags implements ChannelState {
	public static final FlagValue sgtmClientDevFlag;

	public static final FlagValue sgtmServiceFlag;

	static {
		ConfigBuilder2 builder = new ConfigBuilder2(PhenotypeUris.getPhenotypeUri("com.google.android.gms.measurement"))
        		.skipGservices().withSkipGservicesAlways();
		sgtmClientDevFlag = builder.booleanFlag("measurement.sgtm.client.dev", false);
		sgtmServiceFlag = builder.booleanFlag("measurement.sgtm.service", false);
	}

	@Override
	public final void reset() {
	}

	@Override
	public final boolean isReady() {
		return ((Boolean) sgtmClientDevFlag.get()).booleanValue();
	}

	@Override
	public final boolean isActive() {
		return ((Boolean) sgtmServiceFlag.get()).booleanValue();
	}
}
