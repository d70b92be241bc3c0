/*
 * Member injector that fills a SwitchGiftCardFragment's view model factory, wording and snack bar
 * helper from the stored AppComponent.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.giftcard.association.SwitchGiftCardFragment;

import dagger.android.AndroidInjector;

public final class SwitchGiftCardFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SwitchGiftCardFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException if handed any other type.
        SwitchGiftCardFragment switchGiftCardFragment = (SwitchGiftCardFragment) obj;
        AppComponent appComponent = this.component;
        switchGiftCardFragment.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
        switchGiftCardFragment.wording = appComponent.wording();
        // Each injection creates its own SnackBarHelper rather than taking one from the component.
        switchGiftCardFragment.snackBarHelper = new SnackBarHelper();
    }
}
