/*
 * One adapter object stands in for several single-method callback interfaces and forwards each
 * call to the target it wraps. The interface being used decides what type the target must be, and
 * a wrong pairing fails with a ClassCastException. Only attachCompleter reads the id, which picks
 * one of three completer holders.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.accenture.bradeza.features.ecoadvice.EcoAdvicesActivity;

import renault.glue.kamareon.data.srp.SrpService;

public final class ForwardingCallback2 implements CallbackToFutureAdapter.Resolver, DoubleFunction, Consumer3, ExecutionCallbacks.ExecutionListener, ResultCallbacks.ResultCallback, Subscribable, Predicate3 {
    public final int id;
    public final Object target;

    public ForwardingCallback2(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void subscribe(ValueEmitter emitter) {
        // subscribe installs a new EmitterCallback built from the emitter as the holder's provider
        // callback adapter, replacing any earlier one. The getClass call only forces a null check.
        ProviderHolder providerHolder = (ProviderHolder) this.target;
        providerHolder.getClass();
        EmitterCallback callback = new EmitterCallback(emitter, 9);
        providerHolder.provider.callbackAdapter = callback;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each branch stores the completer where the target can later resolve it, and returns a
        // string that CallbackToFutureAdapter keeps as a debug label for the future.
        switch (this.id) {
            case 0:
                Camera2CaptureHolder camera2CaptureHolder = (Camera2CaptureHolder) this.target;
                camera2CaptureHolder.pendingCompleter = completer;
                return "WaitForRepeatingRequestStart[" + camera2CaptureHolder + "]";
            case 1:
                PipelineHolder pipelineHolder = (PipelineHolder) this.target;
                // closeCompleter is written under the pipeline's lock, so code that reads it under
                // the same lock sees the update.
                synchronized (pipelineHolder.lock) {
                    pipelineHolder.closeCompleter = completer;
                }
                return "CaptureProcessorPipeline-close";
            // Any id other than 0 or 1 takes this branch.
            default:
                ((androidx.camera.view.e) this.target).k.set(completer);
                return "textureViewImpl_waitForNextFrame";
        }
    }

    @Override
    public final void onBundle(Bundle bundle, String str) {
        EcoAdvicesActivity.onFragmentResult((EcoAdvicesActivity) this.target, str, bundle);
    }

    @Override
    public final double invoke(double d) {
        return Rgb.d((TransferParameters) this.target, d);
    }

    @Override
    public final void onData(EventItem eventItem) {
        ItemSink itemSink = (ItemSink) this.target;
        itemSink.getClass();
        // onData unwraps the event item and stores the payload in the sink's item holder, and a
        // payload of any other type fails the cast.
        ItemStore itemStore = (ItemStore) eventItem.get();
        itemSink.item.set(itemStore);
    }

    @Override
    public final boolean test(Object obj) {
        return SrpService.applyPredicate((UnaryFunction) this.target, obj);
    }

    @Override
    public final Object execute() {
        return ((ComputeTask) this.target).compute();
    }
}
