/*
 * Injects a VKShareSuccessFragment by setting its factory from the VirtualKeyComponent. Any other
 * instance fails the cast with ClassCastException.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.sharekey.VKShareSuccessFragment;

import dagger.android.AndroidInjector;

public final class VKShareSuccessFragmentInjector implements AndroidInjector {
    public final VirtualKeyComponent component;

    public VKShareSuccessFragmentInjector(VirtualKeyComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        ((VKShareSuccessFragment) instance).factory = VirtualKeyComponent.factory(this.component);
    }
}
