/*
 * Builds a new injector subcomponent for each VKCalibrationFragment from the stored
 * VirtualKeyComponent; only that component is kept.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationFragment;

import dagger.android.AndroidInjector;

public final class VKCalibrationFragmentInjectorFactory implements AndroidInjector.Factory {
    public final VirtualKeyComponent component;

    public VKCalibrationFragmentInjectorFactory(AppComponent appComponent, VirtualKeyComponent mainActivityComponent) {
        this.component = mainActivityComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((VKCalibrationFragment) obj).getClass();
        // The cast above rejects any other type with ClassCastException, and null with
        // NullPointerException, before the subcomponent is created.
        return new VKCalibrationFragmentSubcomponent(this.component);
    }
}
