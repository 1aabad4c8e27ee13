/*
 * Factory in the javax Provider style for CountryCodeGetterProvider, holding one Provider for each
 * constructor argument. get asks both dependency providers for a value on every call and builds a
 * new CountryCodeGetterProvider through newInstance, so nothing is cached here. create wraps the
 * two providers in a factory, while newInstance builds directly from ready values.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.wrappers.TelephonyManagerWrapper;

import javax.inject.Provider;

/**
 * Implements the raw Provider type, so a caller holding it as a plain Provider sees get return
 * Object.
 */
public final class CountryCodeGetterProvider_Factory implements Provider {
  private final Provider<ResourcesProvider> resProvider;

  private final Provider<TelephonyManagerWrapper> telephonyManagerWrapperProvider;

  public CountryCodeGetterProvider_Factory(Provider<ResourcesProvider> resProvider,
      Provider<TelephonyManagerWrapper> telephonyManagerWrapperProvider) {
    this.resProvider = resProvider;
    this.telephonyManagerWrapperProvider = telephonyManagerWrapperProvider;
  }

  @Override
  public CountryCodeGetterProvider get() {
    return newInstance(resProvider.get(), telephonyManagerWrapperProvider.get());
  }

  public static CountryCodeGetterProvider_Factory create(
      Provider<ResourcesProvider> resProvider,
      Provider<TelephonyManagerWrapper> telephonyManagerWrapperProvider) {
    return new CountryCodeGetterProvider_Factory(resProvider, telephonyManagerWrapperProvider);
  }

  public static CountryCodeGetterProvider newInstance(ResourcesProvider resProvider,
      TelephonyManagerWrapper telephonyManagerWrapper) {
    return new CountryCodeGetterProvider(resProvider, telephonyManagerWrapper);
  }
}
