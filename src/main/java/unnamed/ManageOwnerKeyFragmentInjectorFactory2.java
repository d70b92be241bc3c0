/*
 * Dagger injector factory for the manage-owner-key fragment. create casts the instance, which
 * fails for any other type, then returns a members injector built from the held virtual key
 * component.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.manageownerkey.ManageOwnerKeyFragment;

import dagger.android.AndroidInjector;

public final class ManageOwnerKeyFragmentInjectorFactory2 implements AndroidInjector.Factory {
    public final VirtualKeyComponent virtualKeyComponent;

    public ManageOwnerKeyFragmentInjectorFactory2(AppComponent2 appComponent, VirtualKeyComponent virtualKeyComponent) {
        this.virtualKeyComponent = virtualKeyComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((ManageOwnerKeyFragment) obj).getClass();
        return new ManageOwnerKeyFragmentMembersInjector(this.virtualKeyComponent);
    }
}
