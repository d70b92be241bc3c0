/*
 * Runs one of five actions chosen by type. Each action casts target and argument to the types it
 * needs, so the three constructor values must match. Types 1 to 3 pass the pair to a static
 * method, while type 0 and every other value are handled inline.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

import com.instabug.apm.model.ExecutionTrace;
import com.instabug.library.util.threading.PriorityThreadFactory;

import fr.pelderio.sop.vk.VirtualKey;
import fr.pelderio.sop.vk.VirtualKeyManager;
import fr.pelderio.sop.vk.internal.VirtualKeyServiceConnection;

public final class DispatchRunnable3 implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable3(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                androidx.camera.view.e view = (androidx.camera.view.e) target;
                {
                    SurfaceRequest request = (SurfaceRequest) argument;
                    SurfaceRequest current = view.h;
                    // h and g are cleared only when h is this exact request, so any other request
                    // leaves them untouched. The listener in l is cleared after it is called, so
                    // it fires at most once.
                    if (current != null && current == request) {
                        view.h = null;
                        view.g = null;
                    }
                    androidx.camera.view.c.a_2 listener = view.l;
                    if (listener != null) {
                        ((SurfaceReleaseListener) listener).a();
                        view.l = null;
                    }
                    return;
                }
            case 1:
                StringHandler.handleString((StringHandler) target, (String) argument);
                return;
            case 2:
                ExecutionTrace.a((ExecutionTrace) target, (String) argument);
                return;
            case 3:
                PriorityThreadFactory.a((PriorityThreadFactory) target, (Runnable) argument);
                return;
            default:
                // Any type other than 0 to 3 lands here. When listenerRef yields null, the key is
                // dropped without error.
                VirtualKeyServiceConnection.ListenerForwarder forwarder = (VirtualKeyServiceConnection.ListenerForwarder) target;
                {
                    VirtualKey key = (VirtualKey) argument;
                    VirtualKeyManager.VirtualKeyListener listener = forwarder.listenerRef.get();
                    if (listener != null) {
                        listener.onVirtualKeyAdded(key);
                    }
                    return;
                }
        }
    }
}
