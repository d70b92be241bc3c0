/*
 * Creates a DeleteAccountActivityInjector over the shared AppComponent2 for each
 * DeleteAccountActivity passed to create.
 */
package unnamed;

import com.accenture.bradeza.features.profilesettings.deleteaccount.DeleteAccountActivity;

import dagger.android.AndroidInjector;

public final class DeleteAccountInjectorFactory implements AndroidInjector.Factory {

    public final AppComponent2 component;

    public DeleteAccountInjectorFactory(AppComponent2 component) {
        this.component = component;
    }

    /**
     * Any object other than a DeleteAccountActivity fails the cast with ClassCastException; each
     * call returns a new injector over the same component.
     */
    @Override
    public final AndroidInjector create(Object obj) {
        // rejects a null activity
        ((DeleteAccountActivity) obj).getClass();
        return new DeleteAccountActivityInjector(component);
    }
}
