/*
 * Factory that produces a members injector for a gift-code fragment, built from the stored app
 * component.
 */
package unnamed;

import com.pelderio.zepass.ui.feature.giftcode.AssociateGiftCodeFragment;

import dagger.android.AndroidInjector;

public final class AssociateGiftCodeInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 component;

    public AssociateGiftCodeInjectorFactory(AppComponent2 component, ModuleHolder moduleHolder) {
        super();
        this.component = component;
    }

    /**
     * The cast and the getClass call throw for null or for another type before any injector is
     * built; every call returns a new injector.
     */
    @Override  // dagger.android.AndroidInjector$Factory
    public final AndroidInjector create(Object instance) {
        ((AssociateGiftCodeFragment)instance).getClass();
        return new AssociateGiftCodeMembersInjector(this.component);
    }
}
