/*
 * Creates the Dagger injector for a BackgroundSelectionDialogFragment, bound to the held
 * main-activity component.
 */
package unnamed;

import com.accenture.bradeza.features.backgroundselector.ui.BackgroundSelectionDialogFragment;

import dagger.android.AndroidInjector;

public final class BackgroundSelectionInjectorFactory implements AndroidInjector.Factory {
  public final MainActivityComponent component;

  public BackgroundSelectionInjectorFactory(AppComponent2 appComponent, MainActivityComponent mainActivityComponent) {
    this.component = mainActivityComponent;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    BackgroundSelectionDialogFragment backgroundSelectionDialogFragment;
    backgroundSelectionDialogFragment = (BackgroundSelectionDialogFragment)obj;
    // getClass() dereferences the argument, so a null instance fails with NullPointerException
    // before any injector is built.
    backgroundSelectionDialogFragment.getClass();
    return new BackgroundSelectionInjector(this.component);
  }
}
