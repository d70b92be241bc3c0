/*
 * Dagger factory that builds the calibration success fragment's subcomponent from the stored
 * virtual key component.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.calibration.VKCalibrationSuccessFragment;

import dagger.android.AndroidInjector;

public final class VKCalibrationSuccessFragmentInjectorFactory implements AndroidInjector.Factory {
    public final VirtualKeyComponent virtualKeyComponent;

    public VKCalibrationSuccessFragmentInjectorFactory(AppComponent2 appComponent, VirtualKeyComponent virtualKeyComponent) {
        this.virtualKeyComponent = virtualKeyComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((VKCalibrationSuccessFragment) obj).getClass();
        // Null or non-matching arguments fail at the cast line before this. Each call builds a new
        // subcomponent from virtualKeyComponent.
        return new VKCalibrationSuccessFragmentSubcomponentImpl(virtualKeyComponent);
    }
}
