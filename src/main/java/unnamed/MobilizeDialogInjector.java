/*
 * Injects a MobilizeRedirectionDialogFragment by setting its view-model factory, built anew
 * through buildViewModelFactories on each inject call.
 */
package unnamed;

import com.accenture.bradeza.features.myaccount.ui.MobilizeRedirectionDialogFragment;

import dagger.android.AndroidInjector;

public final class MobilizeDialogInjector implements AndroidInjector {
    public final MainActivityComponent provider;

    public MobilizeDialogInjector(MainActivityComponent mainActivityComponent) {
        this.provider = mainActivityComponent;
    }

    /**
     * Any object that is not that fragment type fails the cast with ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        ((MobilizeRedirectionDialogFragment) obj).viewModelFactory = this.provider.buildViewModelFactories();
    }
}
