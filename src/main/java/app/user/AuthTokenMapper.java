/*
 * Single-argument Kotlin function object that turns an IdTokenHolder into a Maybe of its auth
 * token: a present token gives a one-item Maybe, a null token an empty one;
 * UserDao.getIdTokenByUserId uses the shared INSTANCE.
 */
package app.user;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

public final class AuthTokenMapper extends Lambda<MaybeSource<? extends String>> implements Function1<UserDao.IdTokenHolder, MaybeSource<? extends String>> {
  public static final AuthTokenMapper INSTANCE = new AuthTokenMapper();

  public AuthTokenMapper() {
    super(1);
  }

  @Override
  public final MaybeSource<? extends String> invoke(UserDao.IdTokenHolder it) {
    return it.getAuthToken() != null ? Maybe.just(it.getAuthToken()) : Maybe.<String>empty();
  }
}
