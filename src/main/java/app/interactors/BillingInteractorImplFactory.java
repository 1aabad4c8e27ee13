package app.interactors;

import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.billing.BillingClientWrapper;
import com.evrimex.threecommas.interactors.BillingInteractorImpl;

import app.converters.Converter;

import yy.a_2;
import yy.f_2;

public final class BillingInteractorImplFactory  implements a_2<BillingInteractorImpl> {
  /**
   * This factory is unscoped, so all three dependencies resolve from the caller's scope.
   */
  @Override public boolean hasScopeAnnotation() { return false; }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() { return false; }

  @Override public BillingInteractorImpl createInstance(f_2 currentScope) {
    final f_2 scope = getTargetScope(currentScope);
    // Converter is the app.converters type, and the order must match BillingInteractorImpl's
    // constructor.
    return new BillingInteractorImpl(scope.getInstance(BillingClientWrapper.class), scope.getInstance(Converter.class), scope.getInstance(CommasNetApi.class));
  }

  @Override public f_2 getTargetScope(f_2 currentScope) {
    return currentScope;
  }
}
