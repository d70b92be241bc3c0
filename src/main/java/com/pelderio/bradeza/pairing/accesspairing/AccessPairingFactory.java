/*
 * Builds a DestinationMaker for a given car UI model, asking the injected provider for a
 * RemoteConfig on every create call instead of holding one.
 */
package com.pelderio.bradeza.pairing.accesspairing;

import unnamed.CarUIModel;
import javax.inject.Provider;
import unnamed.RemoteConfig;

public final class AccessPairingFactory implements DestinationMaker.DestinationMakerFactory {
    public final Provider<RemoteConfig> provider;

    public AccessPairingFactory(Provider<RemoteConfig> providerHolder) {
        this.provider = providerHolder;
    }

    @Override
    public final DestinationMaker create(CarUIModel carUIModel) {
        // Resolved per call, so each DestinationMaker gets whatever the provider supplies at that
        // moment.
        RemoteConfig remoteConfig = this.provider.get();
        return new DestinationMaker(remoteConfig, carUIModel);
    }
}
