/*
 * Supplies Toothpick with a BillingInteractorImpl, wiring it to a billing client wrapper, a
 * Converter and the network API taken from the requesting scope. No scope annotation is declared,
 * so the instance is built against whichever scope asks for it.
 */
package app.interactors;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.billing.BillingClientWrapper;
import com.evrimex.threecommas.interactors.BillingInteractorImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class BillingInteractorImplFactory  implements Factory<BillingInteractorImpl> {
  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public BillingInteractorImpl createInstance(Scope currentScope) {
    final Scope scope = getTargetScope(currentScope);
    // Converter is looked up by its raw class with no type arguments, and the argument order
    // follows the constructor.
    return new BillingInteractorImpl(scope.getInstance(BillingClientWrapper.class), scope.getInstance(Converter.class), scope.getInstance(CommasNetApi.class));
  }

  @Override public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }
}
