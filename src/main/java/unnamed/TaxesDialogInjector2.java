/*
 * Injects a TaxesDialogFragment with a view model factory and wording, both taken from the stored
 * AppComponent2. The injectee must be a TaxesDialogFragment, or the cast fails.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.order.TaxesDialogFragment;

import dagger.android.AndroidInjector;

public final class TaxesDialogInjector2 implements AndroidInjector {
    public final AppComponent2 the;
	
	@Override
	public final void inject(Object injectee) {
        final TaxesDialogFragment fragment = (TaxesDialogFragment)injectee;

        fragment.viewModelFactory = AppComponent2.buildViewModelMap(the);
        fragment.wording = the.wording();
    }

    public TaxesDialogInjector2(AppComponent2 injector) {
        this.the = injector;
    }
}
