/*
 * Shows an age-gate dialog under the tag OT_AGE_GATE once the host activity reaches ON_RESUME. The
 * observer then removes itself from the host lifecycle, so one registration shows the dialog at
 * most once.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

public final class AgeGateObserver implements androidx.lifecycle.k {
    public final AgeGateDialog dialog;
    public final FragmentActivity host;

    public AgeGateObserver(AgeGateDialog ageGateDialog, FragmentActivity fragmentActivity) {
        this.dialog = ageGateDialog;
        this.host = fragmentActivity;
    }

    @Override // androidx.lifecycle.k
    public final void onStateChanged(LifecycleSource lifecycleSource, Lifecycle.Event event) {
        // Only ON_RESUME triggers the dialog. Other events are ignored, and the observer stays
        // registered until a resume arrives.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            FragmentManager supportFragmentManager = this.host.getSupportFragmentManager();
            this.dialog.show(supportFragmentManager, "OT_AGE_GATE");
            // Removing the observer here stops later resumes, such as returning from the
            // background, from showing the dialog again.
            this.host.getLifecycle().removeObserver(this);
        }
    }
}
