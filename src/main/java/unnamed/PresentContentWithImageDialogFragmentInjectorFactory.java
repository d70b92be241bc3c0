/*
 * Dagger Android factory that makes an injector for PresentContentWithImageDialogFragment from the
 * stored component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.mileage.datacheck.PresentContentWithImageDialogFragment;

import dagger.android.AndroidInjector;

public final class PresentContentWithImageDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 vehicle;

    public PresentContentWithImageDialogFragmentInjectorFactory(AppComponent2 vehicle2, ActivityInjectorComponent3 activityInjectorComponent3) {
        this.vehicle = vehicle2;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((PresentContentWithImageDialogFragment) obj).getClass();
        // The cast above throws for any other type, and for null, before the injector is built.
        // The second constructor argument is not stored.
        return new PresentContentWithImageDialogFragmentInjector(this.vehicle);
    }
}
