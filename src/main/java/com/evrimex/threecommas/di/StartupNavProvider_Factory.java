/*
 * Builds StartupNavProvider objects from providers of the host activity, dialog helpers and an
 * analytics tracker. The final fields are set once, by the constructor or through create. The get
 * method resolves each provider in that order before handing the values to newInstance.
 */
package com.evrimex.threecommas.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

public final class StartupNavProvider_Factory implements Provider<StartupNavProvider> {
  private final Provider<FragmentActivity> actProvider;

  private final Provider<DialogUtils> dialogsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public StartupNavProvider_Factory(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.actProvider = actProvider;
    this.dialogsProvider = dialogsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public StartupNavProvider get() {
    // No caching takes place, so every get call returns a separate StartupNavProvider built from
    // freshly resolved provider values.
    return newInstance(actProvider.get(), dialogsProvider.get(), trackerProvider.get());
  }

  public static StartupNavProvider_Factory create(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new StartupNavProvider_Factory(actProvider, dialogsProvider, trackerProvider);
  }

  public static StartupNavProvider newInstance(FragmentActivity act, DialogUtils dialogs,
      AnalyticsTracker tracker) {
    return new StartupNavProvider(act, dialogs, tracker);
  }
}
