/*
 * Fills a FindVinGuideDialog's dependencies by hand: wording and localUtils come from the
 * app-level component, and the view model factory comes from the feature component.
 */
package unnamed;

import com.pelderio.common.features.addcar.vinsearch.FindVinGuideDialog;

import dagger.android.AndroidInjector;

public final class FindVinGuideInjector implements AndroidInjector {
	public final MainActivityComponent featureModule;

	public final AppComponent2 parentComponent;

	public FindVinGuideInjector(AppComponent2 parentComponent, MainActivityComponent featureModule) {
		this.parentComponent = parentComponent;
		this.featureModule = featureModule;
	}

	@Override
	public final void inject(Object instance) {
		// The cast throws ClassCastException for any other type, so this injector must only be
		// bound to FindVinGuideDialog.
		FindVinGuideDialog dialog = (FindVinGuideDialog) instance;
		AppComponent2 appComponent = this.parentComponent;
		dialog.wording = appComponent.wording();
		dialog.localUtils = appComponent.localUtilsProvider.get();
		dialog.viewModelFactory = this.featureModule.buildViewModelFactories();
	}
}
