/*
 * Injects a PresentContentWithImageDialogFragment by setting its viewModelFactory field from the
 * view model map that AppComponent2 builds for the held component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.PresentContentWithImageDialogFragment;

public final class PresentContentWithImageDialogFragmentInjector implements dagger.android.AndroidInjector {

    public final AppComponent2 module;

    public PresentContentWithImageDialogFragmentInjector(AppComponent2 appComponent2) {
        this.module = appComponent2;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException if any other object is passed.
        PresentContentWithImageDialogFragment presentContentWithImageDialogFragment = (PresentContentWithImageDialogFragment) obj;
        presentContentWithImageDialogFragment.viewModelFactory = AppComponent2.buildViewModelMap(this.module);
    }
}
