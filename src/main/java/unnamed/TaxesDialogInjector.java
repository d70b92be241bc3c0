/*
 * Creates an injector for the taxes dialog fragment; create only checks that its argument is that
 * fragment, and each call returns a new TaxesDialogFragmentInjector tied to the app component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.passes.order.TaxesDialogFragmentNew;

import dagger.android.AndroidInjector;

public final class TaxesDialogInjector implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public TaxesDialogInjector(AppComponent2 appComponent2, ActivityModule activityModule) {
        this.component = appComponent2;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((TaxesDialogFragmentNew) obj).getClass();
        return new TaxesDialogFragmentInjector(this.component);
    }
}
