/*
 * Dagger Android factory that builds a CarPageOfflineActivity injector from the component passed
 * in at construction; create casts its argument first, so any other type fails with
 * ClassCastException.
 */
package unnamed;

import com.accenture.myrenault.features.carpage.offline.ui.CarPageOfflineActivity;

public final class CarPageOfflineActivityInjectorFactory implements dagger.android.AndroidInjector.Factory {
    public final AppComponent2 component;

    public CarPageOfflineActivityInjectorFactory(AppComponent2 com) {
        this.component = com;
    }

    @Override
    public final dagger.android.AndroidInjector create(Object obj) {
        ((CarPageOfflineActivity) obj).getClass();
        return new CarPageOfflineActivityInjector(this.component);
    }
}
