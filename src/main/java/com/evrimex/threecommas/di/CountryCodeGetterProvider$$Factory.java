/*
 * Toothpick factory that builds a CountryCodeGetterProvider by resolving a ResourcesProvider and a
 * TelephonyManagerWrapper from the scope it is asked in. Both annotation checks return false and
 * getTargetScope returns its argument. The factory is therefore tied to no particular scope, and
 * each createInstance call makes a new provider.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.wrappers.TelephonyManagerWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class CountryCodeGetterProvider$$Factory implements Factory<CountryCodeGetterProvider> {
   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }

   @Override
   public CountryCodeGetterProvider createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      ResourcesProvider resProvider = targetScope.getInstance(ResourcesProvider.class);
      TelephonyManagerWrapper telephonyManagerWrapper = targetScope.getInstance(TelephonyManagerWrapper.class);
      return new CountryCodeGetterProvider(resProvider, telephonyManagerWrapper);
   }
}
