/*
 * Dagger Android factory that turns an AddNumberFragment into a members injector tied to the
 * shared app component.
 */
package unnamed;

import com.pelderio.bradeza.pairing.accesspairing.activationcode.AddNumberFragment;

import dagger.android.AndroidInjector;

public final class AddNumberFragmentSubcomponentFactory implements AndroidInjector.Factory {
    
    public final AppComponent2 component;
    
    public AddNumberFragmentSubcomponentFactory(AppComponent2 appComponent, ActivationCodeModule activationCodeModule) {
        component = appComponent;
    }
    
    @Override
    public final AndroidInjector create(Object obj) {
        ((AddNumberFragment) obj).getClass();
        // The cast on the line above throws for any other type, and getClass() throws on null, so
        // a bad argument fails before the injector is built.
        return new AddNumberFragmentMembersInjector(component);
    }
}
