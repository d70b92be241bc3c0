/*
 * Fills a VKShareConfirmationFragment's fields. The view-model factory is taken from the
 * VirtualKeyComponent held here, and each inject call creates a new ShareKeyUiMapper.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.sharekey.VKShareConfirmationFragment;

import dagger.android.AndroidInjector;

public final class VKShareConfirmationFragmentMembersInjector
        implements AndroidInjector {

    public final VirtualKeyComponent virtualKeyComponent;

    public VKShareConfirmationFragmentMembersInjector(
            VirtualKeyComponent virtualKeyComponent) {
        this.virtualKeyComponent = virtualKeyComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast rejects any object that is not a VKShareConfirmationFragment, before any field
        // is written.
        VKShareConfirmationFragment vKShareConfirmationFragment2 = (VKShareConfirmationFragment) obj;
        vKShareConfirmationFragment2.viewModelFactory =
                VirtualKeyComponent.viewModelFactory(this.virtualKeyComponent);
        vKShareConfirmationFragment2.uiMapper = new ShareKeyUiMapper();
    }
}
