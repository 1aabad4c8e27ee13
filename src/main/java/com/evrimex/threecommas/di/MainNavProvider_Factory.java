/*
 * Creates MainNavProvider objects from four providers: the host activity, dialog helpers, user
 * preferences and an analytics tracker. The get method pulls one value from each provider and
 * hands them to newInstance, which calls the MainNavProvider constructor, and create is a static
 * equivalent of the constructor. Unlike the AppNavProvider, SingleFragmentNavProvider and
 * StartupNavProvider factories, this one adds the user preferences repository as the third
 * argument.
 */
package com.evrimex.threecommas.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

public final class MainNavProvider_Factory implements Provider<MainNavProvider> {
  private final Provider<FragmentActivity> actProvider;

  private final Provider<DialogUtils> dialogsProvider;

  private final Provider<UserPrefsRepoImpl> userPrefsRepoProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public MainNavProvider_Factory(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<UserPrefsRepoImpl> userPrefsRepoProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    this.actProvider = actProvider;
    this.dialogsProvider = dialogsProvider;
    this.userPrefsRepoProvider = userPrefsRepoProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public MainNavProvider get() {
    // Providers are resolved in parameter order, activity first and tracker last. Nothing is
    // cached, so every call yields a fresh MainNavProvider.
    return newInstance(actProvider.get(), dialogsProvider.get(), userPrefsRepoProvider.get(), trackerProvider.get());
  }

  public static MainNavProvider_Factory create(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<UserPrefsRepoImpl> userPrefsRepoProvider,
      Provider<AnalyticsTracker> trackerProvider) {
    return new MainNavProvider_Factory(actProvider, dialogsProvider, userPrefsRepoProvider, trackerProvider);
  }

  public static MainNavProvider newInstance(FragmentActivity act, DialogUtils dialogs,
      UserPrefsRepoImpl userPrefsRepo, AnalyticsTracker tracker) {
    return new MainNavProvider(act, dialogs, userPrefsRepo, tracker);
  }
}
