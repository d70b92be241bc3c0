/*
 * Fills the injectable fields of a KeyManagerDeclarationFragment: a new SnackBarHelper on each
 * call, a view-model factory from the VirtualKeyComponent and a shared dependency from the parent
 * AppComponent.
 */
package unnamed;

import com.pelderio.virtualkey.ui.feature.adminroleaffectation.KeyManagerDeclarationFragment;

import dagger.android.AndroidInjector;

public final class KeyManagerDeclarationFragmentInjector implements AndroidInjector
{
    public final AppComponent parentComponent;
    public final VirtualKeyComponent viewModelFactory;
    
    public KeyManagerDeclarationFragmentInjector(final AppComponent parentComponent, final VirtualKeyComponent viewModelFactory) {
        this.parentComponent = parentComponent;
        this.viewModelFactory = viewModelFactory;
    }
    
    @Override
    public final void inject(final Object o) {
        // An argument of any other type fails here with ClassCastException before a field is set.
        final KeyManagerDeclarationFragment keyManagerDeclarationFragment = (KeyManagerDeclarationFragment)o;
        keyManagerDeclarationFragment.snackBarHelper = new SnackBarHelper();
        keyManagerDeclarationFragment.viewModelFactory = VirtualKeyComponent.provideViewModelFactory(this.viewModelFactory);
        keyManagerDeclarationFragment.sharedDependency = AppComponent.provideSharedDependency(this.parentComponent);
    }
}
