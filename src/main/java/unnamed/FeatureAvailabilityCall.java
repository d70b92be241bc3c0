/*
 * API call of kind 3 that takes its enabled state and required features from the owning task's
 * producer. Its run executes that producer's task against the request's client.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureAvailabilityCall extends RegisteredApiCall {
    public final DeferredTask owner;

    public FeatureAvailabilityCall(DeferredTask deferredTask, ErrorCallback errorCallback) {
        super(3, errorCallback);
        this.owner = deferredTask;
    }

    @Override
    public final void register(PendingResultRegistry registry, boolean z) {
    }

    @Override
    public final boolean isEnabled(ApiRequest request) {
        return this.owner.producer.enabled;
    }

    @Override
    public final Feature[] getFeatures(ApiRequest request) {
        return this.owner.producer.features;
    }

    @Override
    public final void run(ApiRequest request) {
        FeatureListener producer = this.owner.producer;
        com.google.android.gms.common.api.a_2.e typedClient = request.client;
        ErrorCallback callback = this.callback;
        ((ItemDecorationHolder) producer).delegate.task.execute(typedClient, callback);
        // The owner is recorded under the listener key only when a key exists, so keyless
        // producers leave request.listeners unchanged.
        if (this.owner.producer.requestKey.listenerKey != null) {
            request.listeners.put(this.owner.producer.requestKey.listenerKey, this.owner);
        }
    }
}
