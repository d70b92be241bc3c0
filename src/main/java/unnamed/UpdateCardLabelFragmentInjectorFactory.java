/*
 * Builds the injector for the update-card-label fragment from a shared app component. The fragment
 * argument is only checked for type and null, and each create call returns a new injector.
 */
package unnamed;

import com.pelderio.paymentcard.ui.features.management.UpdateCardLabelFragment;

import dagger.android.AndroidInjector;

public final class UpdateCardLabelFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public UpdateCardLabelFragmentInjectorFactory(
            AppComponent2 component,
            PaymentCardManagementActivityInjector injector) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // The cast throws ClassCastException if the instance is not an UpdateCardLabelFragment.
        UpdateCardLabelFragment fragment = (UpdateCardLabelFragment) instance;
        // The getClass call throws a NullPointerException on a null fragment, before an injector
        // is made.
        fragment.getClass();
        return new UpdateCardLabelFragmentInjector(component);
    }

}
