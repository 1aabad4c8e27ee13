/*
 * Immutable snapshot of the auth screen: the mode, three text fields, the server choice as an
 * integer code, and flags for submit, loading and emailing consent. Equality and hashing cover all
 * eight fields, so two states built from equal parts compare equal. The mask constructor replaces
 * each field whose bit is set with its default. The no-argument constructor sets all eight bits to
 * produce the initial state.
 */
package auth;

import androidx.compose.runtime.internal.StabilityInferred;

import app.environment.Environment2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AuthViewState {
  public final AuthMode authMode;
  public final UiField<String> email;
  public final UiField<String> password;
  public final UiField<String> passwordConfirmation;
  public final boolean submitEnabled;
  public final boolean isLoading;
  public final boolean emailingConsentVisible;
  /**
   * Server choice held as an integer code; the default is Environment2.PREPROD's code.
   */
  public final UiField<Integer> server;

  public AuthViewState(AuthMode authMode, UiField<String> email, UiField<String> password, UiField<String> passwordConfirmation, boolean submitEnabled, boolean isLoading, boolean emailingConsentVisible, UiField<Integer> server) {
    // Only these five references are checked for null, and hashCode relies on that when it calls
    // hashCode on them directly.
    Intrinsics.checkNotNullParameter(authMode, "authMode");
    Intrinsics.checkNotNullParameter(email, "email");
    Intrinsics.checkNotNullParameter(password, "password");
    Intrinsics.checkNotNullParameter(passwordConfirmation, "passwordConfirmation");
    Intrinsics.checkNotNullParameter(server, "server");
    this.authMode = authMode;
    this.email = email;
    this.password = password;
    this.passwordConfirmation = passwordConfirmation;
    this.submitEnabled = submitEnabled;
    this.isLoading = isLoading;
    this.emailingConsentVisible = emailingConsentVisible;
    this.server = server;
  }

  public final AuthMode getAuthMode() {
    return this.authMode;
  }

  public final UiField<String> getEmail() {
    return this.email;
  }

  public final boolean isEmailingConsentVisible() {
    return this.emailingConsentVisible;
  }

  public final UiField<String> getPassword() {
    return this.password;
  }

  public final UiField<String> getPasswordConfirmation() {
    return this.passwordConfirmation;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AuthViewState)) {
      return false;
    }
    AuthViewState authViewState = (AuthViewState) obj;
    // The enum mode is compared by identity and the other references through areEqual, which
    // tolerates null.
    if (this.authMode != authViewState.authMode || !Intrinsics.areEqual(this.email, authViewState.email) || !Intrinsics.areEqual(this.password, authViewState.password) || !Intrinsics.areEqual(this.passwordConfirmation, authViewState.passwordConfirmation) || this.submitEnabled != authViewState.submitEnabled || this.isLoading != authViewState.isLoading || this.emailingConsentVisible != authViewState.emailingConsentVisible || !Intrinsics.areEqual(this.server, authViewState.server)) {
      return false;
    }
    return true;
  }

  public final UiField<Integer> getServer() {
    return this.server;
  }

  public final boolean isSubmitEnabled() {
    return this.submitEnabled;
  }

  public final boolean isLoading() {
    return this.isLoading;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with a multiplier of 31; each boolean adds 1 or 0.
    int hashCode = ((((((this.authMode.hashCode() * 31) + this.email.hashCode()) * 31) + this.password.hashCode()) * 31) + this.passwordConfirmation.hashCode()) * 31;
    int submitHash = this.submitEnabled ? 1 : 0;
    return ((((((hashCode + submitHash) * 31) + (this.isLoading ? 1 : 0)) * 31) + (this.emailingConsentVisible ? 1 : 0)) * 31) + this.server.hashCode();
  }

  @Override
  public String toString() {
    return "ViewModel(authMode=" + this.authMode + ", email=" + this.email + ", password=" + this.password + ", passwordConfirmation=" + this.passwordConfirmation + ", submitEnabled=" + this.submitEnabled + ", isLoading=" + this.isLoading + ", emailingConsentVisible=" + this.emailingConsentVisible + ", server=" + this.server + ")";
  }

  /**
   * Each mask bit, lowest first, stands for one parameter in declaration order: 1 authMode, 2
   * email, 4 password, 8 passwordConfirmation, 16 submitEnabled, 32 isLoading, 64
   * emailingConsentVisible, 128 server. A set bit discards the passed value in favour of the
   * default.
   */
  public /* synthetic */ AuthViewState(AuthMode authMode, UiField email, UiField password, UiField passwordConfirmation, boolean submitEnabled, boolean isLoading, boolean emailingConsentVisible, UiField server, int mask, DefaultConstructorMarker marker) {
    // Default text fields use UiField's mask 14, so each starts as an empty string that is
    // editable and visible, with no error. The server field starts at PREPROD's code with the same
    // flags.
    this((mask & 1) != 0 ? AuthMode.SIGN_IN : authMode, (mask & 2) != 0 ? new UiField("", false, false, null, 14, null) : email, (mask & 4) != 0 ? new UiField("", false, false, null, 14, null) : password, (mask & 8) != 0 ? new UiField("", false, false, null, 14, null) : passwordConfirmation, (mask & 16) != 0 ? false : submitEnabled, (mask & 32) != 0 ? false : isLoading, (mask & 64) != 0 ? false : emailingConsentVisible, (mask & 128) != 0 ? new UiField(Integer.valueOf(Environment2.PREPROD.getCode()), false, false, null, 14, null) : server);
  }

  /**
   * Mask 255 sets all eight bits, so every null or false passed here is replaced: SIGN_IN, three
   * empty editable visible fields, all flags false, and the PREPROD server code.
   */
  public AuthViewState() {
    this(null, null, null, null, false, false, false, null, 255, null);
  }
}
