/*
 * Provider that, on each get, picks one module method by switchId, casts dependency to that module
 * and passes it the object from delegate. Id 0 yields a VehicleGarageManager and id 1 a user email
 * string, both passed through ProvisionChecks.checkProvided; every other id yields the network
 * module's isConnected result for a Context.
 */
package unnamed;

import android.content.Context;

public final class SwitchingProvider2 implements Provider2
{
    public final Object dependency;
    public final Provider3 delegate;
    public final int switchId;
    
    public SwitchingProvider2(final Object dependency, final Provider3 delegate, final int switchId) {
        this.switchId = switchId;
        this.dependency = dependency;
        this.delegate = delegate;
    }
    
    @Override
    public final Object get() {
        final int switchId = this.switchId;
        final Provider3 delegate = this.delegate;
        final Object dependency = this.dependency;
        switch (switchId) {
            case 1: {
                final String provideUserEmail$configurator_daciaProdRelease = ((ConfiguratorModule)dependency).provideUserEmail$configurator_daciaProdRelease((Preferences2)delegate.get());
                ProvisionChecks.checkProvided(provideUserEmail$configurator_daciaProdRelease);
                return provideUserEmail$configurator_daciaProdRelease;
            }
            case 0: {
                final VehicleGarageManager provideScanMyCarSDKWrapper = ((InteractiveGuideModule2)dependency).provideScanMyCarSDKWrapper((UserVehicleToGuideMapper)delegate.get());
                ProvisionChecks.checkProvided(provideScanMyCarSDKWrapper);
                return provideScanMyCarSDKWrapper;
            }
            // Any id other than 0 or 1, negative ones included, ends here, so dependency must then
            // be a NetworkModule2 or the cast fails.
            default: {
                return ((NetworkModule2)dependency).isConnected((Context)delegate.get());
            }
        }
    }
}
