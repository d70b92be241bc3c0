/*
 * Injector factory that returns a new InitPinMembersInjector over the stored AppComponent for each
 * fragment it is given.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class InitPinFragmentInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public InitPinFragmentInjectorFactory(final AppComponent component, final ActivityInjectorImpl3 activityInjectorImpl3) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((com.pelderio.bradeza.pairing.initpin.InitPinStep1Fragment)o).getClass();
        return new InitPinMembersInjector(this.component);
    }
}
