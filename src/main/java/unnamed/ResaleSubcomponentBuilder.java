/*
 * Dagger Android factory that creates the resale injector from the app component and a new
 * ResaleModule.
 */
package unnamed;

import com.pelderio.resale.ui.features.ResaleActivity;

import dagger.android.AndroidInjector;

public final class ResaleSubcomponentBuilder implements AndroidInjector.Factory<ResaleActivity> {
   public final AppComponent component;

   public ResaleSubcomponentBuilder(AppComponent component) {
      this.component = component;
   }

   @Override
   public final AndroidInjector<ResaleActivity> create(ResaleActivity activity) {
      // The activity argument is not passed on; only the component and this fresh module are.
      ResaleModule module = new ResaleModule();
      return new ResaleSubcomponentBuilder2(this.component, module);
   }
}
