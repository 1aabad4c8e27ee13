/*
 * Provider that presenter scopes bind to CountryCodeGetter. It holds the resources and telephony
 * wrappers it was built with and passes both to each CountryCodeGetter it creates. get makes a new
 * instance on every call, and the scope singleton binding in CommonDiKt keeps one per scope.
 */
package com.evrimex.threecommas.di;

import com.evrimex.threecommas.helpers.CountryCodeGetter;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.wrappers.TelephonyManagerWrapper;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CountryCodeGetterProvider implements Provider<CountryCodeGetter> {
   private final ResourcesProvider resProvider;
   private final TelephonyManagerWrapper telephonyManagerWrapper;

   @Inject
   public CountryCodeGetterProvider(ResourcesProvider resProvider, TelephonyManagerWrapper telephonyManagerWrapper) {
      this.resProvider = resProvider;
      this.telephonyManagerWrapper = telephonyManagerWrapper;
   }

   @Override
   public CountryCodeGetter get() {
      return new CountryCodeGetter(this.resProvider, this.telephonyManagerWrapper);
   }
}
