package com.evrimex.threecommas.presentation.accounts.settings;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature.Intent2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class AccountSettingsActionMapper implements Function1<AccountsSettingsEvent, Intent2> {
  @Override
  public Intent2 invoke(final AccountsSettingsEvent event) {
    Intrinsics.checkNotNullParameter(event, "event");
    if (event instanceof AccountsSettingsEvent.ViewCreated) {
      AccountsSettingsEvent.ViewCreated it = (AccountsSettingsEvent.ViewCreated) event;
      // Passes the navigation data and the saved state together, so initialization can restore an
      // earlier draft.
      return new Intent2.Initialize(it.getNavData(), it.getSavedState());
    } else if (event instanceof AccountsSettingsEvent.CloseClicked) {
      // CloseClicked is the action of the account-load error screen's reload button in the state
      // mapper, and it becomes LoadAccount here.
      return Intent2.LoadAccount.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.BackClicked) {
      return Intent2.Back.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.ToggleClicked) {
      return Intent2.Save.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.NameChanged) {
      // Carries the raw text produced by NameInputMapper from the name field.
      return new Intent2.NameChanged(((AccountsSettingsEvent.NameChanged) event).getName());
    } else if (event instanceof AccountsSettingsEvent.DeleteClicked) {
      return Intent2.ToggleSummaryExclusion.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.ResetClicked) {
      return Intent2.ToggleHiddenFromDashboard.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.Dismissed) {
      return Intent2.OpenAccount.INSTANCE;
    } else if (event instanceof AccountsSettingsEvent.ApiKeyClicked) {
      return Intent2.RemoveAccount.INSTANCE;
    } else {
      if (event instanceof AccountsSettingsEvent.SaveClicked) {
        return Intent2.ProceedAfterPermission.INSTANCE;
      }
    }
    throw new NoWhenBranchMatchedException();
  }
}
