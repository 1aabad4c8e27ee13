/*
 * Rebuilds the input-error map for the account name and returns a state copy carrying it. validate
 * starts from an empty map each call, runs the inherited has-value check on nameScratch under the
 * 'name' key, and only when that check returns true adds errors from the server list via
 * addServerError. The nested helper offers lookups on such an error map and on the name value.
 */
package com.evrimex.threecommas.presentation.accounts.settings;

import androidx.compose.runtime.internal.StabilityInferred;

import app.preview.FieldValidator;

import com.evrimex.threecommas.di.scopes.screens.AccountSettingsFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.accounts.settings.AccountSettingsFeature.State;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

@AccountSettingsFeatureScope
@StabilityInferred(parameters = 0)
public final class AccountSettingsValidator extends FieldValidator {
  /**
   * One shared helper; it holds no state, and the marker constructor just delegates to the
   * no-argument one.
   */
  public static final ValidationHelper helper;

  static {
    helper = new ValidationHelper(null);
  }

  @Inject
  public AccountSettingsValidator(final ResourcesProvider resProvider) {
    super(resProvider);
    Intrinsics.checkNotNullParameter(resProvider, "resProvider");
  }

  public final State validate(final State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    // A fresh map means errors from an earlier run disappear once the name passes.
    final LinkedHashMap<String, List<String>> errors = new LinkedHashMap<>();
    final String name = state.getNameScratch();
    // server-side errors are only merged when the local check passes
    if (FieldValidator.validateHasValue$default(this, errors, "name", name, 0, 4, null)) {
      this.addServerError(errors, state.getErrorsFromServer(), "name", name);
    }
    // Only the errors map is replaced.
    State validated = state.copy(
        state.getAccountId(), state.getAccount(), state.getAccountLoadingError(), state.getAccountLoading(),
        state.getNameScratch(), state.getAccountUpdating(), errors, state.getErrorsFromServer(),
        state.getExcludedFromSummaryChanging(), state.getHiddenFromDashboardChanging(),
        state.getNavActionThatRequiredPermission()
    );
    return validated;
  }

  public static final class ValidationHelper {
    public ValidationHelper() {
    }

    public ValidationHelper(final DefaultConstructorMarker marker) {
      this();
    }

    public final boolean hasNameError(final Map<String, ? extends List<String>> errors) {
      Intrinsics.checkNotNullParameter(errors, "errors");
      // True whenever the key exists, even if its list is empty.
      return errors.containsKey("name");
    }

    public final Map<String, String> errorsFor(final State state) {
      Intrinsics.checkNotNullParameter(state, "state");
      // Maps 'name' to the current nameScratch text, not to any error.
      return MapsKt.mapOf(TuplesKt.to("name", state.getNameScratch()));
    }
  }
}
