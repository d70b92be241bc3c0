/*
 * Creates the members injector for the owner profile fragment, backed by the virtual key
 * component. The constructor accepts an app component but does not keep it, and create only checks
 * the instance it is given; it does not store the instance or pass it on.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileFragment;

import dagger.android.AndroidInjector;

public final class ManageOwnerProfileInjectorFactory implements AndroidInjector.Factory {

    public final VirtualKeyComponent myVirtualKeyComponent;

    public ManageOwnerProfileInjectorFactory(AppComponent2 appComponent, VirtualKeyComponent myVirtualKeyComponent) {
        this.myVirtualKeyComponent = myVirtualKeyComponent;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // fails fast on a null or mistyped instance
        ((ManageOwnerProfileFragment) instance).getClass();
        return new ManageOwnerProfileFragmentMembersInjector(myVirtualKeyComponent);
    }
}
