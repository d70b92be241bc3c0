/*
 * Turns a torch toggle into a future: attachCompleter queues enableTorchInternal, with the
 * completer and flag, on the TorchControl executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TorchEnableResolver implements CallbackToFutureAdapter.Resolver {
    public final TorchControl torchControl;
    public final boolean enable;

    public TorchEnableResolver(TorchControl torchControl, boolean enable) {
        this.torchControl = torchControl;
        this.enable = enable;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        TorchControl torchControl = this.torchControl;
        boolean enable = this.enable;
        Runnable runnable = () -> torchControl.enableTorchInternal(completer, enable);
        torchControl.executor.execute(runnable);
        // The returned string only labels the future, for example "enableTorch: true"; completion
        // happens later on the executor.
        return "enableTorch: " + enable;
    }
}
