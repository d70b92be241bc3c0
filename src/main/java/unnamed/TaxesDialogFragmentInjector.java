/*
 * Member injector for TaxesDialogFragmentNew. Each inject sets the fragment's viewModelFactory
 * from AppComponent2.buildViewModelMap and its wording from the same component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.order.TaxesDialogFragmentNew;

import dagger.android.AndroidInjector;

public final class TaxesDialogFragmentInjector implements AndroidInjector {
    public final AppComponent2 component;

    public TaxesDialogFragmentInjector(AppComponent2 appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast makes any other instance type fail with ClassCastException before a field is
        // set.
        TaxesDialogFragmentNew taxesDialogFragmentNew = (TaxesDialogFragmentNew) obj;
        AppComponent2 component = this.component;
        taxesDialogFragmentNew.viewModelFactory = AppComponent2.buildViewModelMap(component);
        taxesDialogFragmentNew.wording = component.wording();
    }
}
