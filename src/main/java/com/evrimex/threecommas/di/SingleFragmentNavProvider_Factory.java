/*
 * Supplies SingleFragmentNavProvider objects built from the host activity, dialog helpers and an
 * analytics tracker, each obtained from its own javax.inject.Provider. The get method resolves the
 * three providers and passes them to newInstance, which calls the constructor, and create is the
 * static counterpart of the constructor. It takes the same three dependencies as the
 * AppNavProvider and StartupNavProvider factories.
 */
package com.evrimex.threecommas.di;

import androidx.fragment.app.FragmentActivity;

import com.evrimex.threecommas.presentation.base.DialogUtils;

import javax.inject.Provider;

import analytics.AnalyticsTracker;

public final class SingleFragmentNavProvider_Factory implements Provider<SingleFragmentNavProvider> {
  private final Provider<FragmentActivity> actProvider;

  private final Provider<DialogUtils> dialogsProvider;

  private final Provider<AnalyticsTracker> trackerProvider;

  public SingleFragmentNavProvider_Factory(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<AnalyticsTracker> trackerProvider) {
    this.actProvider = actProvider;
    this.dialogsProvider = dialogsProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SingleFragmentNavProvider get() {
    // A new SingleFragmentNavProvider is built on every call, resolving the activity, then the
    // dialogs, then the tracker, and nothing is cached.
    return newInstance(actProvider.get(), dialogsProvider.get(), trackerProvider.get());
  }

  public static SingleFragmentNavProvider_Factory create(Provider<FragmentActivity> actProvider,
      Provider<DialogUtils> dialogsProvider, Provider<AnalyticsTracker> trackerProvider) {
    return new SingleFragmentNavProvider_Factory(actProvider, dialogsProvider, trackerProvider);
  }

  public static SingleFragmentNavProvider newInstance(FragmentActivity act, DialogUtils dialogs,
      AnalyticsTracker tracker) {
    return new SingleFragmentNavProvider(act, dialogs, tracker);
  }
}
