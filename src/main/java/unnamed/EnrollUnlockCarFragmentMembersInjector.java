/*
 * Injects an EnrollUnlockCarFragment: its view-model factory is built from the stored component,
 * and each call creates a new SnackBarHelper, so fragments never share a helper.
 */
package unnamed;

import com.pelderio.trusted.device.ui.companion.enroll.EnrollUnlockCarFragment;

import dagger.android.AndroidInjector;

public final class EnrollUnlockCarFragmentMembersInjector implements AndroidInjector<EnrollUnlockCarFragment> {
    public final AppComponent2 component;

    public EnrollUnlockCarFragmentMembersInjector(AppComponent2 component) {
        this.component = component;
    }

    @Override
    public final void inject(EnrollUnlockCarFragment instance) {
        instance.viewModelFactory = AppComponent2.buildViewModelMap(this.component);
        SnackBarHelper helper = new SnackBarHelper();
        instance.snackBarHelper = helper;
    }
}
