package summarywidget;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetProvider;

import toothpick.Factory;
import toothpick.Scope;

/**
 * The provider injects itself from the root scope when it is built, so the factory only builds it.
 */
public final class SummaryWidgetProviderFactory implements Factory<SummaryWidgetProvider> {
  @Override
  public SummaryWidgetProvider createInstance(Scope scope) {
    return new SummaryWidgetProvider();
  }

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
}
