/*
 * Factory that builds the redirection dialog's injector from the main activity component. The app
 * component parameter is not stored.
 */
package unnamed;

import com.accenture.bradeza.features.myaccount.ui.MobilizeRedirectionDialogFragment;

import dagger.android.AndroidInjector;

public final class MobilizeRedirectionInjectorFactory implements AndroidInjector.Factory<MobilizeRedirectionDialogFragment> {

    public final MainActivityComponent component;

    public MobilizeRedirectionInjectorFactory(AppComponent2 appComponent, MainActivityComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<MobilizeRedirectionDialogFragment> create(MobilizeRedirectionDialogFragment screen) {
        // Throws NullPointerException for a null dialog. Otherwise the dialog itself is unused.
        screen.getClass();
        return new MobilizeDialogInjector(component);
    }
}
