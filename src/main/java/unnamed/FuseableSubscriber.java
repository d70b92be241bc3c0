/*
 * Base for a subscriber that sits between an upstream source and a downstream ItemSubscriber,
 * passing itself downstream as the subscription. It forwards request and cancel upstream and
 * guards the terminal events with a done flag. When the upstream subscription is also a queue, it
 * exposes that queue downstream for fusion, and subclasses handle the items.
 */
package unnamed;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.plugins.RxJavaPlugins;

public abstract class FuseableSubscriber<T, R> implements ReactiveSubscriber<T>, az8<R> {
    public final ItemSubscriber<? super R> downstream;
    public boolean done;
    public sea subscription;
    public az8<T> queueSubscription;
    public int sourceMode;

    public FuseableSubscriber(ItemSubscriber<? super R> Downstream) {
        super();
        this.downstream = Downstream;
    }

    @Override
    public final void onSubscribe(sea subscription) {
        // A subscription is stored and announced downstream only when SubscriptionHelper.g accepts
        // it; otherwise nothing happens here.
        if (SubscriptionHelper.g(this.subscription, subscription)) {
            this.subscription = subscription;
            if (subscription instanceof az8) {
                this.queueSubscription = (az8) subscription;
            }

            // This call comes last, so queueSubscription is already set if the downstream asks for
            // fusion during its onSubscribe.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }

    }

    @Override
    public void onError(Throwable t) {
        // After a terminal event, further errors go to the global RxJava error hook instead of
        // downstream, so downstream gets at most one terminal signal.
        if (this.done) {
            RxJavaPlugins.onError(t);
        } else {
            this.done = true;
            this.downstream.onError(t);
        }

    }

    /**
     * Fatal errors are rethrown at once. Other errors cancel upstream first and are then delivered
     * through onError.
     */
    public final void fail(Throwable Throwable) {
        StaticHelpers.rethrowFatal(Throwable);
        this.subscription.cancel();
        this.onError(Throwable);
    }

    public final int requestFusion(int requestedMode) {
        FusionSource qs = this.queueSubscription;
        // Fusion is refused with 0 when upstream offers no queue or when bit 4 of the requested
        // mode is set. Otherwise upstream's answer is returned and, if non-zero, kept in
        // sourceMode.
        if (qs != null && (requestedMode & 4) == 0) {
            int m = qs.transition(requestedMode);
            if (m != 0) {
                this.sourceMode = m;
            }

            return m;
        } else {
            return 0;
        }
    }

    @Override
    public final void cancel() {
        this.subscription.cancel();
    }

    @Override
    public final void clear() {
        this.queueSubscription.clear();
    }

    @Override
    public final boolean isEmpty() {
        return this.queueSubscription.isEmpty();
    }

    @Override
    public final boolean offer(R value) {
        // Downstream only takes from this queue; pushing a value in always throws.
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int transition(int mode) {
        return this.requestFusion(mode);
    }

    @Override
    public final void request(long n) {
        this.subscription.request(n);
    }
}
