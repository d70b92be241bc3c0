/*
 * Dagger members injector that sets an engine control information fragment's wording and view
 * model factory from the app component.
 */
package unnamed;

import com.pelderio.enginestart.view.EngineControlInformationFragment;

import dagger.android.AndroidInjector;

public final class EngineControlInformationFragmentMembersInjector implements AndroidInjector {
   public final AppComponent provider;

   public EngineControlInformationFragmentMembersInjector(AppComponent provider) {
      this.provider = provider;
   }

   @Override
   public final void inject(Object instance) {
      // The cast throws ClassCastException for any other instance type, so the injector must only
      // be bound to this fragment.
      EngineControlInformationFragment fragment = (EngineControlInformationFragment) instance;
      AppComponent component = this.provider;
      fragment.wording = component.wording();
      fragment.viewModelFactory = AppComponent.buildViewModelMap(component);
   }
}
