/*
 * Groups a shared gRPC method descriptor with a typed stub class; the descriptor field is
 * volatile, so a value stored by one thread is seen by others.
 */
package unnamed;

import io.grpc.MethodDescriptor;

public final class GrpcMethods {

    public static volatile MethodDescriptor<RequestMessage, CampaignsResponse> serviceMethod;

    public static final class ChannelStub extends io.grpc.stub.a_2<ChannelStub> {
      
      public ChannelStub(GrpcCallFactory channel, io.grpc.b callOptions) {
        super(channel, callOptions);
      }
      
    }
}
