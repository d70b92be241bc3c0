/*
 * Injector factory for the VIN guide dialog: create casts its argument to that dialog and returns
 * an injector built from the stored app component and main-activity subcomponent.
 */
package unnamed;

import com.pelderio.common.features.addcar.vinsearch.FindVinGuideDialog;

import dagger.android.AndroidInjector;

public final class FindVinGuideInjectorFactory implements AndroidInjector.Factory {

  public final AppComponent2 parentComponent;

  public final MainActivityComponent subComponent;

  public FindVinGuideInjectorFactory(AppComponent2 component, MainActivityComponent mainActivityComponent) {
    super();
    this.parentComponent = component;
    this.subComponent = mainActivityComponent;
  }

  @Override
  public final AndroidInjector create(Object obj) {
    FindVinGuideDialog dialog = (FindVinGuideDialog) obj;
    // The getClass call only makes a null dialog fail fast; the dialog instance is not handed to
    // the injector.
    dialog.getClass();
    return new FindVinGuideInjector(this.parentComponent, this.subComponent);
  }
}
