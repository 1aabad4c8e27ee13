package app.bindings;

import android.content.Context;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.SummaryWidgetCommunicator;

import injection.InstanceFactory;
import injection.Scope2;

/**
 * Builds the widget communicator from the root scope's application context.
 */
public final class SummaryWidgetCommunicatorFactory implements InstanceFactory<SummaryWidgetCommunicator> {
  @Override
  public Scope2 getTargetScope(Scope2 scope) {
    return scope.openScope(RootScope.class);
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
  public SummaryWidgetCommunicator createInstance(Scope2 scope) {
    // The context resolves under the ForApp qualifier name. Each call returns a new communicator.
    Context context = getTargetScope(scope).getInstance(Context.class, "com.evrimex.threecommas.di.qualifiers.ForApp");
    return new SummaryWidgetCommunicator(context);
  }
}
