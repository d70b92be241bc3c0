/*
 * Factory for a Dagger-style injector for the air-con style dialog fragment: create rejects a null
 * fragment, then returns a new injector built only from the stored app component.
 */
package unnamed;

import com.pelderio.enginestart.view.InformationAirConSystemStyleDialogFragment;

import dagger.android.AndroidInjector;

import java.util.Objects;

public final class AirConFragmentInjectorFactory implements AndroidInjector.Factory<InformationAirConSystemStyleDialogFragment> {

	public final AppComponent component;

	public AirConFragmentInjectorFactory(AppComponent appComponent, ActivityModule2 module) {
		this.component = appComponent;
	}

	@Override
	public AndroidInjector<InformationAirConSystemStyleDialogFragment> create(InformationAirConSystemStyleDialogFragment instance) {
		Objects.requireNonNull(instance);
		// A new injector is built on every call, and the fragment is not handed to it.
		return new InformationAirConSystemStyleInjector(component);
	}
}
