/*
 * Sets the wording, view-model factory, preferences and a new SrpUtils on a
 * DetailedInformationActivity, all from the stored AppComponent. The preferences come from the
 * component's sessionProvider2 field.
 */
package unnamed;

import com.pelderio.maps.ui.features.smartrouteplanner.boarding.tripinformation.DetailedInformationActivity;

import dagger.android.AndroidInjector;

public final class DetailedInformationActivityInjector implements AndroidInjector {
  public final AppComponent appComponent;

  public DetailedInformationActivityInjector(AppComponent appComponent) {
    this.appComponent = appComponent;
  }

  @Override
  public final void inject(Object o) {
    // Any object other than a DetailedInformationActivity makes this cast throw.
    DetailedInformationActivity instance = (DetailedInformationActivity) o;
    AppComponent appComponent = this.appComponent;
    instance.wording = appComponent.wording();
    instance.viewModelFactory = AppComponent.buildViewModelMap(appComponent);
    instance.srpUtils = new SrpUtils();
    instance.prefs = appComponent.sessionProvider2.get();
  }
}
