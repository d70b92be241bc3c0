/*
 * Injects dependencies into a ManageOwnerKeyFragment passed as Object: the view model factory
 * comes from the held VirtualKeyComponent, while a fresh SnackBarHelper is created on every inject
 * call.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyFragment;
import dagger.android.AndroidInjector;

public final class ManageOwnerKeyFragmentMembersInjector implements AndroidInjector {
    public final VirtualKeyComponent component;

    public ManageOwnerKeyFragmentMembersInjector(VirtualKeyComponent virtualKeyComponent) {
        this.component = virtualKeyComponent;
    }

    @Override
    public final void inject(Object o) {
        // Any other type fails here with ClassCastException.
        ManageOwnerKeyFragment manageOwnerKeyFragment2 = (ManageOwnerKeyFragment) o;
        manageOwnerKeyFragment2.factory = VirtualKeyComponent.provideViewModelFactory(this.component);
        manageOwnerKeyFragment2.snackBarHelper = new SnackBarHelper();
    }
}
