/*
 * Implements three interfaces without any fields, shared through three separate static instances.
 * unwrap calls H() on its argument. create builds a ModelLoader from two dependencies resolved by
 * class, and getFeatures returns a double read from the thread-local flag source.
 */
package unnamed;

import java.util.List;

public final class ServiceComponents implements Converter, ViewModelCreator, Converter3 {
    public static final ServiceComponents INSTANCE = new ServiceComponents();
    public static final ServiceComponents INSTANCE_FOR_SCHEDULER = new ServiceComponents();
    public static final ServiceComponents INSTANCE_FOR_FACTORY = new ServiceComponents();

    @Override
    public Object unwrap(Object array) {
        return ((com.google.android.gms.internal.connectionservice.i) array).H();
    }

    @Override
    public Object create(ComponentResolver componentResolver) {
        // The resolver must be a RestrictedComponentResolver or this cast throws; ModelLoadTask is
        // resolved before ProviderHolder2.
        RestrictedComponentResolver resolver = (RestrictedComponentResolver) componentResolver;
        return new ModelLoader(
                (ModelLoadTask) resolver.get(ModelLoadTask.class), (ProviderHolder2) resolver.get(ProviderHolder2.class));
    }

    @Override
    public Object getFeatures() {
        List disabledFeatures = ConnectionConstants.FEATURES;
        return ((FlagSource) ThreadLocalHolder.VALUE.get()).getDouble();
    }
}
