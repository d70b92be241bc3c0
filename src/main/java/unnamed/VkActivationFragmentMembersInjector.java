/*
 * Dagger members injector for VkActivationFragment: sets a view model factory built from the
 * VirtualKeyComponent and a new SnackBarHelper per fragment.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.activation.VkActivationFragment;

import dagger.android.AndroidInjector;

public final class VkActivationFragmentMembersInjector implements AndroidInjector {
    public final VirtualKeyComponent module;

    public VkActivationFragmentMembersInjector(VirtualKeyComponent virtualKeyComponent) {
        this.module = virtualKeyComponent;
    }

    @Override // dagger.android.AndroidInjector
    public final void inject(Object obj) {
        // The object must be a VkActivationFragment or this cast throws.
        VkActivationFragment vkActivationFragment = (VkActivationFragment) obj;
        vkActivationFragment.factory = VirtualKeyComponent.buildViewModelFactory(this.module);
        vkActivationFragment.snackBarHelper = new SnackBarHelper();
    }
}
