/*
 * Creates a CarTabFragmentInjector from the stored app and activity components. The object passed
 * to create must be a CarTabFragment, or the cast throws ClassCastException; the object is not
 * used otherwise.
 */
package unnamed;

import com.accenture.bradeza.fragments.destinations.CarTabFragment;

import dagger.android.AndroidInjector;

public final class CarTabInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent2 appComponent;
    public final MainActivityComponent activityComponent;

    @Override
	public final AndroidInjector<?> create(Object obj) {
        ((CarTabFragment) obj).getClass();
		return new CarTabFragmentInjector(this.appComponent, this.activityComponent);
    }
	
	public CarTabInjectorFactory(AppComponent2 appComponent, MainActivityComponent activityComponent) {
		this.appComponent = appComponent;
		this.activityComponent = activityComponent;
	}
}
