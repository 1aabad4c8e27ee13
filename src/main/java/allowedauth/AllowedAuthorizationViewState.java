package allowedauth;

/**
 * What the allowed-authorization screen shows: the account's e-mail, the line above the choices,
 * which providers can be chosen, and whether a sign-in is running.
 */
public final class AllowedAuthorizationViewState {
  public final String email;
  public final String userName;
  public final boolean visibleGoogle;
  public final boolean visibleApple;
  public final boolean visibleFb;
  public final boolean progressVisible;

  public AllowedAuthorizationViewState(String email, String userName, boolean visibleGoogle, boolean visibleApple, boolean visibleFb, boolean progressVisible) {
    this.email = email;
    this.userName = userName;
    this.visibleGoogle = visibleGoogle;
    this.visibleApple = visibleApple;
    this.visibleFb = visibleFb;
    this.progressVisible = progressVisible;
  }

  public final String getEmail() {
    return email;
  }

  public final String getUserName() {
    return userName;
  }

  public final boolean getVisibleGoogle() {
    return visibleGoogle;
  }

  public final boolean getVisibleApple() {
    return visibleApple;
  }

  public final boolean getVisibleFb() {
    return visibleFb;
  }

  public final boolean getProgressVisible() {
    return progressVisible;
  }
}
