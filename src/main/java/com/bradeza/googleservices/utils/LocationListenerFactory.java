/*
 * Creates MRLocationListener instances for dependency injection. createFactory wraps one
 * LocationListenerFactory in a dagger InstanceFactory, and each create call pairs the provider's
 * LocationPermissionFactory with the given activity, fragment and int value.
 */
package com.bradeza.googleservices.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import unnamed.LocationPermissionFactory;

public final class LocationListenerFactory implements MRLocationListener.MRLocationListenerFactory {
  public final Provider<LocationPermissionFactory> provider;
  
  public LocationListenerFactory(Provider<LocationPermissionFactory> provider) {
    this.provider = provider;
  }
  
  /**
   * Every get on the returned Factory yields this same factory object; only the listeners it
   * builds are new.
   */
  public static Factory<MRLocationListener.MRLocationListenerFactory> createFactory(Provider<LocationPermissionFactory> provider) {
    return InstanceFactory.create(new LocationListenerFactory(provider));
  }
  
  @Override
  public final MRLocationListener create(FragmentActivity host, Fragment fragment, int value) {
    // The dependency is read at create time rather than in the constructor.
    return new MRLocationListener(this.provider.get(), value, host, fragment);
  }
}
