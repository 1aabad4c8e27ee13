/*
 * Assembles a BiometricInteractorProvider from six dependencies: the host activity, user
 * preferences, the network API, and the passcode, lock and events interactors. The factory keeps
 * one Provider per dependency, and get resolves all six and hands them to newInstance, the only
 * place here that calls the constructor. Callers that already hold the instances can call
 * newInstance directly and skip the providers.
 */
package com.evrimex.threecommas.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.interactors.PasscodeInteractor;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import javax.inject.Provider;

/**
 * The factory holds only the providers, in final fields that are set once in the constructor and
 * never replaced.
 */
public final class BiometricInteractorProvider_Factory implements Provider<BiometricInteractorProvider> {
  private final Provider<FragmentActivity> actProvider;

  private final Provider<UserPrefsRepoImpl> userPrefsRepoProvider;

  private final Provider<CommasNetApi> commasNetApiProvider;

  private final Provider<PasscodeInteractor> passcodeInteractorProvider;

  private final Provider<LockInteractor> lockInteractorProvider;

  private final Provider<EventsInteractor> eventsInteractorProvider;

  /**
   * No provider is checked for null here, so a missing one shows up as a NullPointerException only
   * when get runs.
   */
  public BiometricInteractorProvider_Factory(Provider<FragmentActivity> actProvider,
      Provider<UserPrefsRepoImpl> userPrefsRepoProvider,
      Provider<CommasNetApi> commasNetApiProvider,
      Provider<PasscodeInteractor> passcodeInteractorProvider,
      Provider<LockInteractor> lockInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    this.actProvider = actProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.commasNetApiProvider = commasNetApiProvider;
    this.passcodeInteractorProvider = passcodeInteractorProvider;
    this.lockInteractorProvider = lockInteractorProvider;
    this.eventsInteractorProvider = eventsInteractorProvider;
  }

  @Override
  public BiometricInteractorProvider get() {
    // Providers are resolved in parameter order, from the activity to the events interactor, and a
    // new BiometricInteractorProvider is built on every call with no caching.
    return newInstance(actProvider.get(), userPrefsRepoProvider.get(), commasNetApiProvider.get(), passcodeInteractorProvider.get(), lockInteractorProvider.get(), eventsInteractorProvider.get());
  }

  public static BiometricInteractorProvider_Factory create(Provider<FragmentActivity> actProvider,
      Provider<UserPrefsRepoImpl> userPrefsRepoProvider,
      Provider<CommasNetApi> commasNetApiProvider,
      Provider<PasscodeInteractor> passcodeInteractorProvider,
      Provider<LockInteractor> lockInteractorProvider,
      Provider<EventsInteractor> eventsInteractorProvider) {
    return new BiometricInteractorProvider_Factory(actProvider, userPrefsRepoProvider, commasNetApiProvider, passcodeInteractorProvider, lockInteractorProvider, eventsInteractorProvider);
  }

  /**
   * The parameter order matches the constructor's, so changing one signature means changing get,
   * create and this method together.
   */
  public static BiometricInteractorProvider newInstance(FragmentActivity act,
      UserPrefsRepoImpl userPrefsRepo, CommasNetApi commasNetApi,
      PasscodeInteractor passcodeInteractor, LockInteractor lockInteractor,
      EventsInteractor eventsInteractor) {
    return new BiometricInteractorProvider(act, userPrefsRepo, commasNetApi, passcodeInteractor, lockInteractor, eventsInteractor);
  }
}
