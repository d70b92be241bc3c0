/*
 * Supplies one of three values chosen by providerId. Id 0 gives an ApplicationHolder, id 1 gives
 * the delegate's a field, and any other id gives a published Flowable2 built over the delegate.
 */
package unnamed;

import android.app.Application;

import io.reactivex.BackpressureStrategy;

public final class MultiProvider implements Supplier2 {
    public final int providerId;
    public final Object delegate;

    public MultiProvider(Object obj, int providerId) {
        this.providerId = providerId;
        this.delegate = obj;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                return new ApplicationHolder((Application) ((Provider4) obj).get());
            case 1:
                ViewUtils2.checkNotNull(((fj) obj).a);
                return ((fj) obj).a;
            default:
                ProviderHolder providerHolder = (ProviderHolder) obj;
                providerHolder.getClass();
                // Each call builds a new flowable with BUFFER backpressure, publishes it, and
                // subscribes a Subscriber2 to it before returning it.
                Label label = Flowable2.create(new ForwardingCallback2(providerHolder, 8), BackpressureStrategy.BUFFER).publish();
                label.subscribe(new Subscriber2());
                return label;
        }
    }
}
