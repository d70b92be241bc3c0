/*
 * Supplies a Bundle to the saved-state registry by delegating to one of two saving routines,
 * chosen by the kind given at construction. Kind 0 treats the target as a Compose saveable-state
 * registry, and any other kind treats it as a fragment-library object.
 */
package unnamed;

import android.os.Bundle;

import androidx.compose.ui.platform.DisposableSaveableStateRegistry_androidKt;

public final class BundleStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object target;

    public BundleStateSaver(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Bundle saveState() {
        int i = this.kind;
        Object obj = this.target;
        // The target is cast according to kind, so a mismatched kind and target throws
        // ClassCastException only when state is saved, not at construction.
        switch (i) {
            case 0:
                return DisposableSaveableStateRegistry_androidKt.a((androidx.compose.runtime.saveable.a_2) obj);
            default:
                return androidx.fragment.app.m.f0((androidx.fragment.app.m) obj);
        }
    }
}
