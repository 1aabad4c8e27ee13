package mergeui;

/**
 * What the merge-users screen shows: the logo and name of the provider being joined, the e-mail and
 * password inputs, and whether the form can be sent or is being sent.
 */
public final class MergeUsersViewState {
  public final int providerIcon;
  public final String linkDescription;
  public final InputFieldState<String> email;
  public final InputFieldState<String> password;
  public final boolean submitEnabled;
  public final boolean progressVisible;

  public MergeUsersViewState(int providerIcon, String linkDescription, InputFieldState<String> email, InputFieldState<String> password, boolean submitEnabled, boolean progressVisible) {
    this.providerIcon = providerIcon;
    this.linkDescription = linkDescription;
    this.email = email;
    this.password = password;
    this.submitEnabled = submitEnabled;
    this.progressVisible = progressVisible;
  }

  public final int getProviderIcon() {
    return providerIcon;
  }

  public final String getLinkDescription() {
    return linkDescription;
  }

  public final InputFieldState<String> getEmail() {
    return email;
  }

  public final InputFieldState<String> getPassword() {
    return password;
  }

  public final boolean getSubmitEnabled() {
    return submitEnabled;
  }

  public final boolean getProgressVisible() {
    return progressVisible;
  }
}
