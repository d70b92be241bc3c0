/*
 * Fills the injectable fields of a ManageOwnerProfileFragment: c casts its argument, builds a
 * factory from the held VirtualKeyComponent and assigns a new SnackBarHelper.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.manageownerprofile.ManageOwnerProfileFragment;

import dagger.android.a_2;

public final class ManageOwnerProfileFragmentMembersInjector implements a_2 {

    public final VirtualKeyComponent dependencies;

    public ManageOwnerProfileFragmentMembersInjector(VirtualKeyComponent dependencies) {

        this.dependencies = dependencies;
    }

    @Override
    public final void c(Object manageOwnerProfileFragment) {
        // An argument of any other type throws ClassCastException before any field is set.
        ManageOwnerProfileFragment t = (ManageOwnerProfileFragment) manageOwnerProfileFragment;

        t.factory = VirtualKeyComponent.createFactory(dependencies);
        t.snackBarHelper = new SnackBarHelper();
    }

}
