/*
 * Holds two gRPC attribute keys, created once at class load, for a SecurityLevel and for client
 * EAG Attributes.
 */
package unnamed;

import io.grpc.Attributes;
import io.grpc.SecurityLevel;

public final class GrpcAttributeKeys {
    public static final Attributes.Key<Attributes> CLIENT_EAG_ATTRS;
    public static final Attributes.Key<SecurityLevel> SECURITY_LEVEL;

    static {
        SECURITY_LEVEL = Attributes.Key.create("io.grpc.internal.GrpcAttributes.securityLevel");
        CLIENT_EAG_ATTRS = Attributes.Key.create("io.grpc.internal.GrpcAttributes.clientEagAttrs");
    }
}
