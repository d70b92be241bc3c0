/*
 * Dagger factory that builds an EnterPinCodeSubcomponent on the shared component for an
 * EnterPinCodeFragment.
 */
package unnamed;

import com.pelderio.bradeza.pairing.initpin.EnterPinCodeFragment;

import dagger.android.AndroidInjector;

public final class EnterPinCodeSubcomponentBuilder implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public EnterPinCodeSubcomponentBuilder(AppComponent2 component, SubcomponentModule createInitpinFragmentInjector) {
        this.component = component;
    }

    /**
     * The cast and getClass call reject a wrong type or null before building; the constructor's
     * module argument is not kept.
     */
    @Override
    public AndroidInjector create(Object fragment) {
        ((EnterPinCodeFragment) fragment).getClass();
        return new EnterPinCodeSubcomponent(component);
    }
}
