/*
 * Declares nothing of its own; all its members come from io.grpc.internal.l0.
 */
package unnamed;

public interface GrpcTransportPolicy extends io.grpc.internal.l0 {}
