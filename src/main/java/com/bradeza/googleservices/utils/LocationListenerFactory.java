package com.bradeza.googleservices.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.m;

import unnamed.LocationListenerDependency;
import unnamed.Provider4;
import unnamed.ActivityModule3;
import unnamed.ProviderHolder;

/**
 * Builds MRLocationListener instances, pulling the dependency from the provider on each create
 * call.
 */
public final class LocationListenerFactory implements MRLocationListener.MRLocationListenerFactory {
  public final ProviderHolder provider;
  
  public LocationListenerFactory(ProviderHolder provider) {
    this.provider = provider;
  }
  
  public static ActivityModule3 createFactory(ProviderHolder provider) {
    return ActivityModule3.create(new LocationListenerFactory(provider));
  }
  
  @Override
  public final MRLocationListener create(m host, Fragment fragment, int value) {
    // The delegate is read at create time rather than in the constructor. The casts throw if the
    // holder carries another type.
    return new MRLocationListener((LocationListenerDependency)((Provider4)this.provider.delegate).get(), value, host, fragment);
  }
}
