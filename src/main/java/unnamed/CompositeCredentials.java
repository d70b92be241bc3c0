/*
 * Call credentials that pass request-metadata application on to the first credentials given at
 * construction. A fresh callback context is supplied on each call.
 */
package unnamed;

import io.grpc.internal.h.a_2.b;

import java.util.concurrent.Executor;

public final class CompositeCredentials extends BaseCredentials {
    public final BaseCredentials creds;

    public CompositeCredentials(BaseCredentials creds1, BaseCredentials creds2) {
        // Throws when creds1 is null, before anything is stored.
        InternalCredentials.checkNotNull(creds1, "creds1");
        this.creds = creds1;
    }

    @Override
    public final void applyRequestMetadata(h$a_2$b requestInfo, Executor appExecutor, BaseCredentials.BaseCallbackContext delegate) {
        final RpcContext context = RpcContext.current();
        final CallbackContext callback = new CallbackContext();
        // A current RPC context must exist; the check runs before the wrapped credentials are
        // called.
        InternalCredentials.checkNotNull(context, "context");
        this.creds.applyRequestMetadata(requestInfo, appExecutor, callback);
    }

    /**
     * Callback type handed to the wrapped credentials' applyRequestMetadata.
     */
    public final class CallbackContext extends BaseCredentials.BaseCallbackContext {
    }
}
