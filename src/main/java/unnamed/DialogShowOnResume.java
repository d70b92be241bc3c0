/*
 * Lifecycle observer that waits until its host activity reaches ON_RESUME before showing a
 * bottom-sheet dialog under a given tag. The caller registers it on the host's lifecycle. When the
 * event arrives it shows the dialog through the host's support fragment manager and then
 * unregisters itself, so each registration shows the dialog at most once.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public final class DialogShowOnResume implements LifecycleEventObserver {
    public final qk dialog;
    public final FragmentActivity host;
    public final String tag;

    public DialogShowOnResume(BottomSheetDialogFragment dialog, FragmentActivity host, String tag) {
        this.dialog = dialog;
        this.host = host;
        this.tag = tag;
    }

    // Shows the dialog once the host is resumed, then stops observing.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // A compareTo result of zero means the event is exactly ON_RESUME. Every other event is
        // ignored, and observation continues.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            FragmentActivity host = this.host;
            this.dialog.show(host.getSupportFragmentManager(), this.tag);
            host.getLifecycle().removeObserver(this);
        }
    }
}
