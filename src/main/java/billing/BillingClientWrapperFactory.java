package billing;

import android.content.Context;

import com.evrimex.threecommas.billing.BillingClientWrapper;

import yy.a_2;
import yy.f_2;

/**
 * Builds the wrapper from the app-qualified Context. getTargetScope returns the given scope
 * unchanged, so no narrower scope is used.
 */
public final class BillingClientWrapperFactory implements a_2<BillingClientWrapper> {
  @Override
  public BillingClientWrapper createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);
    // The qualifier is looked up by the annotation's class name
    Context context = targetScope.b(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new BillingClientWrapper(context);
  }

  @Override
  public f_2 getTargetScope(f_2 scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
