/*
 * Creates the injector for a RationaleDialogFragment. create() fails with ClassCastException on
 * other types and with NullPointerException on null through getClass(), then returns a new
 * RationaleDialogFragmentInjector built from the app component only. The second constructor
 * argument is not kept.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory4 implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public FragmentInjectorFactory4(AppComponent appComponent, SessionConfig providesDeprecatedAndroidKeyStoreProvider) {
        this.appComponent = appComponent;
    }

    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object instance) {
        RationaleDialogFragment fragment = (RationaleDialogFragment) instance;
        fragment.getClass();
        return new RationaleDialogFragmentInjector(this.appComponent);
    }
}
