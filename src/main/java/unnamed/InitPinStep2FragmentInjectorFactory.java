/*
 * Dagger Android factory that builds an InitPinStep2FragmentInjector from the stored component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.initpin.InitPinStep2Fragment;

public final class InitPinStep2FragmentInjectorFactory
        implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 component;

    public InitPinStep2FragmentInjectorFactory(AppComponent2 appcomponent, ActivityInjectorImpl3 activityinjectorimpl) {
        component = appcomponent;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((InitPinStep2Fragment) obj)
                .getClass();
        // The cast throws ClassCastException for any other type, and getClass throws
        // NullPointerException for null, both before an injector is made.
        return new InitPinStep2FragmentInjector(component);
    }
}
