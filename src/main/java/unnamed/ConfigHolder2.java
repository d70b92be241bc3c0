/*
 * Holds one GrpcMethods.ChannelStub, fixed at construction, in a public field.
 */
package unnamed;

public final class ConfigHolder2 {
    public final GrpcMethods.ChannelStub config;

    public ConfigHolder2(GrpcMethods.ChannelStub channelStub) {
        this.config = channelStub;
    }
}
