/*
 * Creates the member injector for RationaleDialogFragment; create rejects a null fragment through
 * getClass and returns a new injector holding only the app component.
 */
package unnamed;

import dagger.android.AndroidInjector;

public final class NavigationSubcomponentFactory implements AndroidInjector.Factory<RationaleDialogFragment> {

    public final AppComponent2 appComponent;

    public NavigationSubcomponentFactory(AppComponent2 appComponent, MainActivityComponent mainActivityComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<RationaleDialogFragment> create(RationaleDialogFragment fragment) {
        fragment.getClass();
        return new RationaleDialogFragmentInjector(appComponent);
    }
}
