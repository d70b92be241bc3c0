/*
 * Ties one callback to one target state. The callback joins the dispatcher's shared list when the
 * lifecycle rises to that state and leaves it when the lifecycle falls below it, with the
 * dispatcher's notify runnable run after each change. On destroy the callback is removed through
 * the dispatcher instead.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapter for adding / removing LifecycleCallback2 observers.
 */
public final class LifecycleCallbackObserver implements androidx.lifecycle.k {
  public final Lifecycle.State state;
  public final LifecycleOwnerState dispatcher;
  public final LifecycleCallback2 callback;

  public LifecycleCallbackObserver(LifecycleOwnerState dispatcher, Lifecycle.State state,
      LifecycleCallback2 callback) {
    this.dispatcher = dispatcher;
    this.state = state;
    this.callback = callback;
  }

  @Override
  public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    LifecycleOwnerState d = this.dispatcher;
    d.getClass();
    
    Lifecycle.State s = this.state;
    // For a state of STARTED, upTo gives ON_START and downFrom gives ON_STOP, so those two events
    // add and remove the callback; other events change nothing.
    Lifecycle.Event targetEvent = Lifecycle.Event.upTo(s);
    Runnable notifyRunnable = d.runnable;
    CopyOnWriteArrayList<LifecycleCallback2> callbacks = d.callbacks;
    
    LifecycleCallback2 callback = this.callback;
    if (event == targetEvent) {
      callbacks.add(callback);
      notifyRunnable.run();
    } else if (event == Lifecycle.Event.ON_DESTROY) {
      d.removeCallback(callback);
    } else {
      Lifecycle.Event targetEventDown = Lifecycle.Event.downFrom(s);
      if (event == targetEventDown) {
        callbacks.remove(callback);
        notifyRunnable.run();
      }
    }
    
  }
}
