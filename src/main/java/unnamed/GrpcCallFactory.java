/*
 * Abstract source of gRPC client calls for a named service, creating one ClientCall per method
 * descriptor and call options.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.MethodDescriptor;

public abstract class GrpcCallFactory {
    public abstract String serviceName();

    public abstract <RequestT, ResponseT> ClientCall<RequestT, ResponseT> newCall(
            MethodDescriptor<RequestT, ResponseT> methodDescriptor, CallOptions callOptions);
}
