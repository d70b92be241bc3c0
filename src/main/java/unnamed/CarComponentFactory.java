/*
 * Builds a CarScopedPresenter for a given car, pairing it with the data source and session store
 * taken from the providers in the module holder.
 */
package unnamed;

import com.pelderio.core.models.Car;

public final class CarComponentFactory implements CarScopedPresenter.Factory {
    public final ModuleHolder3 moduleHolder;

    public CarComponentFactory(ModuleHolder3 moduleHolder2) {
        this.moduleHolder = moduleHolder2;
    }

    @Override
    public final CarScopedPresenter create(Car car) {
        ModuleHolder3 moduleHolder2 = this.moduleHolder;
        // Both providers are asked on every create call, so each presenter gets whatever instance
        // the provider hands out at that moment.
        CarDataSource carDataSource = (CarDataSource) ((LazyProvider) moduleHolder2.dataSourceProvider).get();
        CarSessionStore carSessionStore = (CarSessionStore) ((LazyProvider) moduleHolder2.sessionStoreProvider).get();
        return new CarScopedPresenter(car, carDataSource, carSessionStore);
    }
}
