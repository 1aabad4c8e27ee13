/*
 * Turns text typed into the name field into a NameChanged event; nameInput in
 * AccountSettingsStateMapper attaches this single shared instance, and the action mapper forwards
 * it as Intent.NameChanged.
 */
package com.evrimex.threecommas.presentation.accounts.settings;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameInputMapper extends Lambda<AccountsSettingsEvent> implements Function1<String, AccountsSettingsEvent> {
  public static final NameInputMapper INSTANCE = new NameInputMapper();

  public NameInputMapper() {
    super(1);
  }

  @Override
  public final AccountsSettingsEvent invoke(final String it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new AccountsSettingsEvent.NameChanged(it);
  }
}
