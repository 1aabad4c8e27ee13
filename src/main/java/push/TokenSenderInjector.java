/*
 * Sets TokenSender's ExtInfoProvider, UserRepoImpl and Logger fields from the given scope, in that
 * order. TokenSenderFactory calls it right after construction, before the sender is returned.
 */
package push;

import app.analytics.Logger;

import com.evrimex.threecommas.helpers.ExtInfoProvider;
import com.evrimex.threecommas.reps.UserRepoImpl;
import com.evrimex.threecommas.services.push.TokenSender;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TokenSenderInjector implements MemberInjector<TokenSender> {
  @Override
  public void inject(TokenSender target, Scope scope) {
    target.extInfo = scope.getInstance(ExtInfoProvider.class);
    target.userRepo = scope.getInstance(UserRepoImpl.class);
    target.tracker = scope.getInstance(Logger.class);
  }
}
