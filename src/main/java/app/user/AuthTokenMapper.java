package app.user;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import is.l_2;
import is.p_2;

public final class AuthTokenMapper extends Lambda<p_2<? extends String>> implements Function1<UserDao.IdTokenHolder, p_2<? extends String>> {
  /**
   * Stateless, so the single shared INSTANCE serves every caller.
   */
  public static final AuthTokenMapper INSTANCE = new AuthTokenMapper();

  public AuthTokenMapper() {
    // Arity 1, matching invoke's single argument.
    super(1);
  }

  @Override
  public final p_2<? extends String> invoke(UserDao.IdTokenHolder it) {
    return l_2.m(it.getAuthToken());
  }
}
