/*
 * Binder stub that registers itself under the integrity service callback interface descriptor and
 * keeps the connection, token callback and a tagged logger for handling replies.
 */
package unnamed;

public final class IntegrityCallbackStub extends BinderStub {

    public final ErrorCallback tokenCallback;

    public final TaggedLogger logger;

    public final IntegrityServiceConnection listenerWrapper;

    public IntegrityCallbackStub(IntegrityServiceConnection listenerWrapper, ErrorCallback tokenCallback) {
        this.listenerWrapper = listenerWrapper;
        // Registering the descriptor lets a lookup of that interface on this binder return this
        // object directly.
        attachInterface(this, "com.google.android.play.core.integrity.protocol.IIntegrityServiceCallback");
        logger = new TaggedLogger("OnRequestIntegrityTokenCallback");
        this.tokenCallback = tokenCallback;
    }
}
