/*
 * Builds AppNavProvider objects from three injected javax.inject.Provider sources: the host
 * activity, dialog helpers and an analytics tracker. The static create method wraps the providers
 * in a factory, and get pulls one value from each provider and passes them to newInstance, which
 * calls the AppNavProvider constructor. Nothing is cached, so each get call yields a new
 * AppNavProvider.
 */
package com.evrimex.threecommas.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

public final class AppNavProvider_Factory implements Provider<AppNavProvider> {
  private final Provider<FragmentActivity> actProvider;

  private final Provider<DialogUtils> dialogsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public AppNavProvider_Factory(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.actProvider = actProvider;
    this.dialogsProvider = dialogsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AppNavProvider get() {
    // Java evaluates arguments left to right, so the activity provider is resolved first and the
    // tracker provider last.
    return newInstance(actProvider.get(), dialogsProvider.get(), trackerProvider.get());
  }

  public static AppNavProvider_Factory create(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new AppNavProvider_Factory(actProvider, dialogsProvider, trackerProvider);
  }

  public static AppNavProvider newInstance(FragmentActivity act, DialogUtils dialogs,
      AnalyticsTracker tracker) {
    return new AppNavProvider(act, dialogs, tracker);
  }
}
