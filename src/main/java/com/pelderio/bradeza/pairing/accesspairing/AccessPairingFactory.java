package com.pelderio.bradeza.pairing.accesspairing;

import unnamed.CarUIModel;
import unnamed.InstanceProvider;
import unnamed.ProviderHolder;
import unnamed.RemoteConfig;

public final class AccessPairingFactory implements DestinationMaker.DestinationMakerFactory {
    public final ProviderHolder provider;

    public AccessPairingFactory(ProviderHolder providerHolder) {
        this.provider = providerHolder;
    }

    @Override
    public final DestinationMaker create(CarUIModel carUIModel) {
        // The config is fetched from the provider on every create call rather than once in the
        // constructor, so each maker gets whatever the provider returns at that moment.
        RemoteConfig remoteConfig = (RemoteConfig) ((InstanceProvider) this.provider.remoteConfigProvider).get();
        return new DestinationMaker(remoteConfig, carUIModel);
    }
}
