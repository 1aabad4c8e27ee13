package com.evrimex.threecommas.presentation.accounts.settings;

import bu.l_2;

import cu.t_2;
import cu.v_2;

/**
 * A stateless shared instance that the name field uses to turn each text change into a NameChanged
 * event.
 */
public final class NameInputMapper extends v_2<AccountsSettingsEvent> implements l_2<String, AccountsSettingsEvent> {
  public static final NameInputMapper INSTANCE = new NameInputMapper();

  public NameInputMapper() {
    super(1);
  }

  @Override
  public final AccountsSettingsEvent invoke(final String it) {
    t_2.i(it, "it");
    // The text is wrapped unchanged. It is neither trimmed nor validated here.
    return new AccountsSettingsEvent.NameChanged(it);
  }
}
