/*
 * Toothpick factory that builds a SummaryWidgetCommunicator around the Context bound under the
 * ForApp qualifier name, resolved in the RootScope above the requesting scope.
 */
package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.SummaryWidgetCommunicator;

import toothpick.Factory;
import toothpick.Scope;

public final class SummaryWidgetCommunicatorFactory implements Factory<SummaryWidgetCommunicator> {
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
  public SummaryWidgetCommunicator createInstance(Scope scope) {
    // The Context is read from the RootScope returned by getTargetScope, so bindings made only in
    // the caller's narrower scope are not consulted.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new SummaryWidgetCommunicator(context);
  }
}
