/*
 * Sets MessageService's IntercomPushClientWrapper and RemoteMessageHandler fields from the given
 * scope, in that order. MessageServiceFactory calls it right after construction, before handing
 * the service out.
 */
package push;

import com.evrimex.threecommas.helpers.RemoteMessageHandler;
import com.evrimex.threecommas.services.push.MessageService;
import com.evrimex.threecommas.wrappers.IntercomPushClientWrapper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class MessageServiceInjector implements MemberInjector<MessageService> {
  @Override
  public void inject(MessageService target, Scope scope) {
    target.intercomPushClientWrapper = scope.getInstance(IntercomPushClientWrapper.class);
    target.messageHandler = scope.getInstance(RemoteMessageHandler.class);
  }
}
