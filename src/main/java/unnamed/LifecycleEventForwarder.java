/*
 * Lifecycle observer that passes each lifecycle event to i.a, together with the lifecycle object
 * and coroutine continuation it was built with; it keeps no other state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleEventForwarder implements androidx.lifecycle.k {
    public final androidx.lifecycle.i lifecycle;
    public final kotlinx.coroutines.n continuation;

    public LifecycleEventForwarder(final androidx.lifecycle.i lifecycle, final kotlinx.coroutines.n continuation) {
        this.lifecycle = lifecycle;
        this.continuation = continuation;
    }

    @Override
    public final void onStateChanged(final LifecycleSource lifecycleOwner, final Lifecycle.Event event) {
        androidx.lifecycle.i.a(this.lifecycle, this.continuation, lifecycleOwner, event);
    }
}
