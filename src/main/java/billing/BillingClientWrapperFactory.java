/*
 * Creates a BillingClientWrapper from the Context bound under the ForApp qualifier. The lookup
 * runs in the caller's scope itself, since the factory reports no scope annotation.
 */
package billing;

import android.content.Context;

import com.evrimex.threecommas.billing.BillingClientWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class BillingClientWrapperFactory implements Factory<BillingClientWrapper> {
  @Override
  public BillingClientWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The qualifier is looked up by the annotation's class name
    Context context = targetScope.getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    // Each call to createInstance constructs a new wrapper.
    return new BillingClientWrapper(context);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
