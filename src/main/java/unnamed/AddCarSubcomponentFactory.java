/*
 * Dagger Android factory for the add-car fragment that holds both the app component and the main
 * activity component and hands both to each new subcomponent it creates.
 */
package unnamed;

import com.pelderio.common.features.addcar.AddCarFragment;

public final class AddCarSubcomponentFactory
    implements dagger.android.AndroidInjector.Factory {
  public final AppComponent component;
  public final MainActivityComponent module;

  public AddCarSubcomponentFactory(AppComponent appComponent, MainActivityComponent mainActivityComponent) {
    this.component = appComponent;
    this.module = mainActivityComponent;
  }

  @Override
  public final dagger.android.AndroidInjector create(Object obj) {
    AddCarFragment addCarFragment = (AddCarFragment) obj;
    // Calling getClass fails fast with NullPointerException on a null fragment.
    addCarFragment.getClass();
    return new AddCarSubcomponent(component, module);
  }
}
