/*
 * Turns feature state into the settings screen's view model: a name-error flag and a list of row
 * items. buildItems picks one of three layouts in priority order: fourteen loader placeholders
 * while the account loads, a single error row when loading failed, otherwise the form sections.
 * Text comes through the two injected functions, one resolving string resources with format
 * arguments and one describing a Throwable. Each interactive row carries an AccountsSettingsEvent
 * singleton that AccountSettingsActionMapper later turns into an intent.
 */
package com.evrimex.threecommas.presentation.accounts.settings;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature.State;
import com.evrimex.threecommas.presentation.controls.edittext.models.HelpMessage;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import binding.HeaderItem;

import app.inputs.edittext.InputItem;

import app.inputfields.InputFieldExtensionsKt;
import app.inputfields.InputKind;

import app.keyitems.KeySwitchItem;
import app.keyitems.KeyValueItem;

import java.util.ArrayList;
import java.util.List;

import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import kotlin.collections.CollectionsKt;

import app.listitems.SpaceItem;

import adapter.Identifiable;

import app.accounts.common.ExchangeId;

import accountsettings.AccountSettingsViewModel;

import ui.form.StatusStyles;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class AccountSettingsStateMapper implements Function1<State, AccountSettingsViewModel> {
  /**
   * Takes a string resource id and its format arguments; resolveString is the only caller.
   */
  public final Function2<Integer, Object[], String> resourceToString;

  /**
   * Produces display text for the load error; used only by errorMessage.
   */
  public final Function1<Throwable, String> exceptionToString;

  public AccountSettingsStateMapper(final Function2<? super Integer, ? super Object[], String> resToStr, final Function1<? super Throwable, String> exToSrt) {
    Intrinsics.checkNotNullParameter(resToStr, "resToStr");
    Intrinsics.checkNotNullParameter(exToSrt, "exToSrt");
    this.resourceToString = (Function2<Integer, Object[], String>)resToStr;
    this.exceptionToString = (Function1<Throwable, String>)exToSrt;
  }

  @Override
  public AccountSettingsViewModel invoke(final State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    boolean shouldShowNameError = this.shouldShowNameError(state);
    AccountSettingsViewModel viewModel = new AccountSettingsViewModel(shouldShowNameError, this.buildItems(state));
    return viewModel;
  }

  public final List<Identifiable> buildItems(final State state) {
    final ArrayList<Identifiable> list = new ArrayList<>();
    boolean accountLoading = state.getAccountLoading();
    // Loading wins over a stored error: the error row appears only when accountLoading is false
    // and an error is present.
    if (accountLoading) {
      for (int i = 0; i < 14; i++) {
        list.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
      }
    } else if (state.getAccountLoadingError() != null) {
      // The reload button emits CloseClicked, which AccountSettingsActionMapper maps to
      // LoadAccount.
      list.add(
          new EmptyStateItem(
              "account",
              R.drawable.ic_bot_error_state,
              this.errorMessage(state.getAccountLoadingError()),
              this.resolveString(R.string.reload),
              AccountsSettingsEvent.CloseClicked.INSTANCE
          )
      );
    } else {
      // Section order fixes the on-screen order: name, summary switch, dashboard switch, update
      // row, then the optional remove row.
      list.addAll(this.nameSection(state));
      list.addAll(this.summarySection(state));
      list.addAll(this.dashboardSection(state));
      list.addAll(this.updateSection(state));
      boolean canRemoveAccount = this.canRemoveAccount(state);
      // Paper-trading accounts get no remove row; see canRemoveAccount.
      if (canRemoveAccount) {
        list.addAll(this.removeSection(state));
      }
      InputFieldExtensionsKt.clearLastError(list);
    }
    return list;
  }

  public final List<Identifiable> nameSection(final State state) {
    ArrayList<Identifiable> result = new ArrayList<>();
    result.add(this.nameHeader(state));
    result.add(this.nameInput(state));
    return result;
  }

  public final Identifiable nameHeader(final State state) {
    String title = this.resolveString(R.string.name);
    HeaderItem headerItem = new HeaderItem(title, "name", false, null, null, null, null, null, 252, null);
    return headerItem;
  }

  /**
   * The row shows nameScratch, the edited name, and the first stored error under the 'name' key.
   * Its action event ToggleClicked maps to Save, and NameInputMapper turns typed text into
   * NameChanged events.
   */
  public final Identifiable nameInput(final State state) {
    String name = state.getNameScratch();
    InputKind string = InputKind.STRING;
    AccountsSettingsEvent.ToggleClicked toggleClicked = AccountsSettingsEvent.ToggleClicked.INSTANCE;
    HelpMessage helpMessage = this.helpMessageFor(state, "name");
    InputItem inputItem = new InputItem(
        "name", false, name, string, null, 6, toggleClicked, null, true, null, helpMessage, false, NameInputMapper.INSTANCE, 2706, null
    );
    return inputItem;
  }

  /**
   * Builds the exclude-from-summary switch. It is enabled only when isNotOkxFutures holds and the
   * account reports the switch as switchable, with a null account handed to booleanOrTrue. The
   * checked state is the inverse of isIncludedInSummary, so an account included in the summary
   * shows the switch off. excludedFromSummaryChanging is passed to the item, and toggling emits
   * DeleteClicked, mapped to ToggleSummaryExclusion.
   */
  public final List<Identifiable> summarySection(final State state) {
    boolean isIncludedInSummarySwitchable;
    // For OKX futures accounts the switch is always disabled, without consulting the account flag.
    if (!this.isNotOkxFutures(state)) {
      isIncludedInSummarySwitchable = false;
    } else {
      Account account = state.getAccount();
      Boolean isIncludedInSummarySwitchable2 = account != null ? Boolean.valueOf(account.isIncludedInSummarySwitchable()) : null;
      isIncludedInSummarySwitchable = ExtensionsKt.booleanOrTrue(isIncludedInSummarySwitchable2);
    }
    String title = this.resolveString(R.string.account_settings_exclude_from_summary);
    String infoText = this.resolveString(R.string.account_settings_exclude_from_summary_desc);
    Account account2 = state.getAccount();
    Boolean isIncludedInSummary = account2 != null ? Boolean.valueOf(account2.isIncludedInSummary()) : null;
    boolean checked = !ExtensionsKt.booleanOrTrue(isIncludedInSummary);
    boolean excludedFromSummaryChanging = state.getExcludedFromSummaryChanging();
    AccountsSettingsEvent.DeleteClicked deleteClicked = AccountsSettingsEvent.DeleteClicked.INSTANCE;
    KeySwitchItem switchItem = new KeySwitchItem(
        title,
        infoText,
        isIncludedInSummarySwitchable,
        excludedFromSummaryChanging,
        checked,
        deleteClicked,
        "excluded",
        null,
        128,
        null
    );
    ArrayList<Identifiable> result = new ArrayList<>();
    result.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
    result.add(switchItem);
    return result;
  }

  /**
   * True unless the account's market code equals the OKX futures exchange code; a missing account
   * or market code is compared as an empty string.
   */
  public final boolean isNotOkxFutures(final State state) {
    Account account = state.getAccount();
    String marketCode = account != null ? account.getMarketCode() : null;
    String string = marketCode == null ? "" : marketCode;
    boolean d = Intrinsics.areEqual(string, ExchangeId.OKX_FUTURES.getCode());
    return !d;
  }

  /**
   * Builds the hide-from-dashboard switch, checked when the account is not shown on the dashboard,
   * e.g. isShownOnDashboard true gives an unchecked switch. Unlike the summary switch it passes a
   * constant false as the third argument, and toggling emits ResetClicked, mapped to
   * ToggleHiddenFromDashboard.
   */
  public final List<Identifiable> dashboardSection(final State state) {
    String title = this.resolveString(R.string.account_settings_hide_from_dashboard);
    String infoText = this.resolveString(R.string.account_settings_hide_from_dashboard_desc);
    Account account = state.getAccount();
    Boolean shownOnDashboard = account != null ? Boolean.valueOf(account.isShownOnDashboard()) : null;
    boolean notShowDisabled = !ExtensionsKt.booleanOrTrue(shownOnDashboard);
    boolean hiddenFromDashboardChanging = state.getHiddenFromDashboardChanging();
    AccountsSettingsEvent.ResetClicked resetClicked = AccountsSettingsEvent.ResetClicked.INSTANCE;
    KeySwitchItem switchItem = new KeySwitchItem(
        title,
        infoText,
        false,
        hiddenFromDashboardChanging,
        notShowDisabled,
        resetClicked,
        "hidden",
        null,
        132,
        null
    );
    ArrayList<Identifiable> result = new ArrayList<>();
    result.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
    result.add(switchItem);
    return result;
  }

  /**
   * Negates the paper-trading flag after booleanOrFalse handles a missing account, so a
   * paper-trading account returns false and gets no remove row.
   */
  public final boolean canRemoveAccount(final State state) {
    Account account = state.getAccount();
    Boolean paperTrading = account != null ? Boolean.valueOf(account.isPaperTrading()) : null;
    return !ExtensionsKt.booleanOrFalse(paperTrading);
  }

  /**
   * Wallet accounts get the update-address label, others the update-API-key-and-secrets label. The
   * row emits Dismissed, which maps to OpenAccount.
   */
  public final List<Identifiable> updateSection(final State state) {
    Account account = state.getAccount();
    Boolean wallet = account != null ? Boolean.valueOf(account.isWallet()) : null;
    String newAccount = this.resolveString(
        ExtensionsKt.booleanOrFalse(wallet)
            ? R.string.account_settings_update_address
            : R.string.account_settings_update_api_key_and_secrets
    );
    AccountsSettingsEvent.Dismissed dismissed = AccountsSettingsEvent.Dismissed.INSTANCE;
    KeyValueItem valueItem = new KeyValueItem(newAccount, 0, null, dismissed, false, null, null, "update_api", null, 374, null);
    ArrayList<Identifiable> result = new ArrayList<>();
    result.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
    result.add(valueItem);
    return result;
  }

  public final List<Identifiable> removeSection(final State state) {
    String title = this.resolveString(R.string.account_settings_remove_account);
    AccountsSettingsEvent.ApiKeyClicked apiKeyClicked = AccountsSettingsEvent.ApiKeyClicked.INSTANCE;
    // Tinted with the red theme attribute; the row emits ApiKeyClicked, which maps to
    // RemoveAccount.
    KeyValueItem valueItem = new KeyValueItem(title, R.attr.red, null, apiKeyClicked, false, null, null, "remove_action", null, 356, null);
    ArrayList<Identifiable> result = new ArrayList<>();
    result.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
    result.add(valueItem);
    return result;
  }

  public final String errorMessage(final Throwable $this$errorMessage) {
    return this.exceptionToString.invoke($this$errorMessage);
  }

  /**
   * Reads the same 'name' help message as the name row; an unchanged name always gives false
   * whatever the errors map holds.
   */
  public final boolean shouldShowNameError(final State state) {
    if (state.getHasNameChanged()) {
      HelpMessage helpMessage = this.helpMessageFor(state, "name");
      String text = helpMessage != null ? helpMessage.getText() : null;
      // true only for a changed name without any error text
      if (text == null || StringsKt.isBlank(text)) {
        return true;
      }
    }
    return false;
  }

  public final HelpMessage helpMessageFor(final State state, final String key) {
    // The errors map is keyed by field name; a missing key or an empty list both give null to
    // errorHelpMessage, since firstOrNull returns null for an empty list.
    List<String> errors = (List) state.getInputErrors().get(key);
    HelpMessage error = StatusStyles.errorHelpMessage(errors != null ? CollectionsKt.firstOrNull(errors) : null);
    return error;
  }

  /**
   * Passes the varargs array straight to resourceToString; the calls here pass no arguments, so it
   * gets an empty array.
   */
  public final String resolveString(final int $this$resolveString, final Object... args) {
    return this.resourceToString.invoke($this$resolveString, args);
  }
}
