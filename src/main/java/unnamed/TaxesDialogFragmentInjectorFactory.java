/*
 * Builds the injector for the taxes dialog fragment from a shared app component. The fragment
 * argument is only checked for type and null, and each call returns a new injector.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.order.TaxesDialogFragment;

import dagger.android.AndroidInjector;

public final class TaxesDialogFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public TaxesDialogFragmentInjectorFactory(
            AppComponent2 component,
            ZePassNavHostInjector module) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // A non-TaxesDialogFragment instance fails here with a ClassCastException.
        TaxesDialogFragment fragment = (TaxesDialogFragment) instance;
        // Calling getClass forces a NullPointerException on a null fragment before the injector is
        // created.
        fragment.getClass();
        return new TaxesDialogInjector2(component);
    }
}
