/*
 * Creates the injector for a CguUpdateDialogFragment from the held AppComponent and
 * MainActivityComponent. Every create call returns a new CguUpdateDialogFragmentInjector.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class FragmentInjectorFactory3 implements AndroidInjector.Factory<CguUpdateDialogFragment> {
    public final AppComponent component;
    public final MainActivityComponent module;

    public FragmentInjectorFactory3(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
        this.component = appComponent;
        this.module = mainActivityComponent;
    }

    @Override
    public final AndroidInjector<CguUpdateDialogFragment> create(CguUpdateDialogFragment cguUpdateDialogFragment) {
        CguUpdateDialogFragment cguUpdateDialogFragment2 = cguUpdateDialogFragment;
        AppComponent appComponent = this.component;
        MainActivityComponent mainActivityComponent = this.module;
        // Its only effect is to throw NullPointerException for a null fragment before an injector
        // is built. The fragment itself is not passed on.
        cguUpdateDialogFragment2.getClass();
        return new CguUpdateDialogFragmentInjector(appComponent, mainActivityComponent);
    }
}
