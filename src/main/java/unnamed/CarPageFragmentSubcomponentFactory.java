/*
 * Dagger Android factory that builds a CarPageFragment injector from the stored main-activity
 * component; the app component given to the constructor is not kept.
 */
package unnamed;

import com.accenture.bradeza.features.carpage.ui.CarPageFragment;

import dagger.android.AndroidInjector;

public final class CarPageFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final MainActivityComponent module;

    public CarPageFragmentSubcomponentFactory(AppComponent2 appComponent, MainActivityComponent mainActivityComponent) {
        this.module = mainActivityComponent;
    }

    /**
     * create casts its argument and calls getClass only so a null or wrongly typed argument throws
     * at once; the fragment itself is not handed to the subcomponent.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public final AndroidInjector create(Object obj) {
        ((CarPageFragment) obj).getClass();
        return new CarPageFragmentSubcomponent(this.module);
    }
}
