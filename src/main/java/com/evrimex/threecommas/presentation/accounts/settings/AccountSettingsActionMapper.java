/*
 * Converts each screen event into the feature intent it triggers, one event type to one intent.
 * Only ViewCreated and NameChanged carry data into their intents; every other event yields a
 * singleton intent, and an event of any other subtype ends in NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.accounts.settings;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature.Intent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class AccountSettingsActionMapper implements Function1<AccountsSettingsEvent, Intent> {
  @Override
  public Intent invoke(final AccountsSettingsEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    // Initialize receives the navigation data and saved state of the ViewCreated event unchanged.
    if (event instanceof AccountsSettingsEvent.ViewCreated) {
      AccountsSettingsEvent.ViewCreated it = (AccountsSettingsEvent.ViewCreated) event;
      return new Intent.Initialize(it.getNavData(), it.getSavedState());
    } else if (event instanceof AccountsSettingsEvent.CloseClicked) {
      // CloseClicked is what the error row's reload button emits in AccountSettingsStateMapper, so
      // it starts LoadAccount.
      return Intent.LoadAccount.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.BackClicked) {
      return Intent.Back.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.ToggleClicked) {
      // ToggleClicked is the action attached to the name input row, so that row's action saves.
      return Intent.Save.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.NameChanged) {
      return new Intent.NameChanged(((AccountsSettingsEvent.NameChanged) event).getName());
    } else if (event instanceof AccountsSettingsEvent.DeleteClicked) {
      // DeleteClicked and ResetClicked come from the summary and dashboard switches respectively.
      return Intent.ToggleSummaryExclusion.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.ResetClicked) {
      return Intent.ToggleHiddenFromDashboard.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.Dismissed) {
      return Intent.OpenAccount.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.ApiKeyClicked) {
      return Intent.RemoveAccount.INSTANCE;
    } else {
      if (event instanceof AccountsSettingsEvent.SaveClicked) {
        return Intent.ProceedAfterPermission.INSTANCE;
      }
    }
    throw new NoWhenBranchMatchedException();
  }
}
