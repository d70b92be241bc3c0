package unnamed;

import renault.glue.kamareon.data.models.mileage.DynamicMileage;

/**
 * Mode 0 of PluginDispatchTask, split off it: the mileage store task (the Runnable of
 * DynamicMileageRepository.DynamicMileageFetcher.saveCallResult), which the build tool merged into
 * CouchbaseLitePlugin's topic task.
 */
public final class PluginDispatchTaskMileage implements Runnable {
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public PluginDispatchTaskMileage(Object obj, Object obj2, Object obj3) {
        this.target = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    @Override
    public final void run() {
            DynamicMileageRepository.DynamicMileageFetcher.storeMileage((DynamicMileageRepository) this.target, (DynamicMileage) this.arg1, (String) this.arg2);
    }
}
