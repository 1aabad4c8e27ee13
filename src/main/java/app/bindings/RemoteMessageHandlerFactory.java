/*
 * Toothpick factory that builds a RemoteMessageHandler in the RootScope, feeding it the ForApp
 * Context, the trades repository, a WertUrlBuilder and a Gson instance.
 */
package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.RemoteMessageHandler;
import com.evrimex.threecommas.helpers.WertUrlBuilder;
import com.evrimex.threecommas.reps.TradesRepo;
import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteMessageHandlerFactory implements Factory<RemoteMessageHandler> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(RootScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public RemoteMessageHandler createInstance(Scope scope) {
    // All four lookups share this one target scope, so none of them sees bindings made in the
    // caller's narrower scope.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    TradesRepo tradesRepo = targetScope.getInstance(TradesRepo.class);
    WertUrlBuilder wertUrlBuilder = targetScope.getInstance(WertUrlBuilder.class);
    // Gson is fetched under the name "push", so it is the separately named binding; an unnamed
    // Gson binding would not satisfy this lookup.
    Gson gson = targetScope.getInstance(Gson.class, "push");
    return new RemoteMessageHandler(context, tradesRepo, wertUrlBuilder, gson);
  }
}
