/*
 * Ties a camera use case adapter to a lifecycle owner. The constructor calls b() if the lifecycle
 * is already STARTED and g() otherwise, then registers itself so lifecycle events drive the
 * adapter. ON_START and ON_STOP call b() and g() unless the binding was stopped by hand; stop()
 * and start() toggle that flag. ON_PAUSE and ON_RESUME switch the active resuming mode, and
 * ON_DESTROY passes the adapter's h() list to j(). The lock guards the flag and most adapter
 * calls.
 */
package unnamed;

import androidx.camera.core.UseCase;
import androidx.camera.core.impl.CameraConfig;
import androidx.camera.core.internal.CameraUseCaseAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Binds a {@link CameraUseCaseAdapter} to the lifecycle of a {@link CameraLifecycleOwner}.
 */
public final class LifecycleCameraBinding implements CameraBindingContract, LifecycleObserverContract {
    public final Object lock = new Object();
    public final CameraLifecycleOwner lifecycleOwner;
    /**
     * While true, lifecycle start and stop events leave the adapter untouched; only start() clears
     * it.
     */
    public boolean stopped = false;
    public final CameraUseCaseAdapter cameraUseCaseAdapter;

    public LifecycleCameraBinding(CameraLifecycleOwner lifecycleOwner, CameraUseCaseAdapter cameraUseCaseAdapter) {
        this.lifecycleOwner = lifecycleOwner;
        this.cameraUseCaseAdapter = cameraUseCaseAdapter;
        // Attach the use cases only if the lifecycle is already STARTED, otherwise detach them.
        if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            cameraUseCaseAdapter.b();
        } else {
            cameraUseCaseAdapter.g();
        }
        // add as observer to lifecycleOwner's Lifecycle
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public final List<UseCase> getUseCases() {
        synchronized (lock) {
            // Callers get a read-only wrapper and cannot change the adapter's list through it.
            return Collections.unmodifiableList(cameraUseCaseAdapter.h());
        }
    }

    public final void stop() {
        synchronized (lock) {
            if (!stopped) {
                // onStop runs before the flag is set because onStop does nothing once stopped is
                // true; the other order would skip the g() call.
                onStop(lifecycleOwner);
                stopped = true;
            }
        }
    }

    public final void start() {
        synchronized (lock) {
            if (stopped) {
                // The flag is cleared first so that onStart, which checks it, actually calls b().
                stopped = false;
                // The camera should be opened when LifecycleState is [STARTED].
                if (lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                    onStart(lifecycleOwner);
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(CameraLifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            // The cast requires h() to return an ArrayList.
            cameraUseCaseAdapter.j((ArrayList<UseCase>) cameraUseCaseAdapter.h());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause(CameraLifecycleOwner lifecycleOwner) {
        cameraUseCaseAdapter.a.setActiveResumingMode(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(CameraLifecycleOwner lifecycleOwner) {
        cameraUseCaseAdapter.a.setActiveResumingMode(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(CameraLifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            if (!stopped) {
                cameraUseCaseAdapter.b();
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(CameraLifecycleOwner lifecycleOwner) {
        synchronized (lock) {
            if (!stopped) {
                cameraUseCaseAdapter.g();
            }
        }
    }

    public final void setExtendedConfig(CameraConfig config) {
        CameraUseCaseAdapter adapter = cameraUseCaseAdapter;
        // This locks on the adapter's h object, not on this binding's lock.
        synchronized (adapter.h) {
            if (config == null) {
                // A null config is replaced by CameraConfigDefaults.EMPTY.
                config = CameraConfigDefaults.EMPTY;
            }
            // A config with another compatibility id may only be set while no use cases are bound.
            if (!adapter.e.isEmpty() && !((CameraConfigDefaults.CompatConfig) adapter.g).compatibilityId.equals(((CameraConfigDefaults.CompatConfig) config).compatibilityId)) {
                throw new IllegalStateException("Need to unbind all use cases before binding with extension enabled");
            }
            // The stored config and the adapter's a are updated together under the same lock.
            adapter.g = config;
            adapter.a.setExtendedConfig(config);
        }
    }
}
