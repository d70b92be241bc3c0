/*
 * A Supplier2 whose get returns the same constant host name string on every call, whatever codec
 * it was built with.
 */
package unnamed;

public final class FirebaseInAppEndpointSupplier
implements Supplier2 {
    public final ByteCodec appConfig;

    public FirebaseInAppEndpointSupplier(ByteCodec byteCodec) {
        this.appConfig = byteCodec;
    }

    @Override
    public final Object get() {
        return "firebaseinappmessaging.googleapis.com";
    }
}
