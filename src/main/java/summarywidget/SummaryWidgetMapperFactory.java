/*
 * Toothpick factory that builds a new SummaryWidgetMapper on every request, in the scope it is
 * asked from, without scope annotation or singleton caching.
 */
package summarywidget;

import com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SummaryWidgetMapperFactory implements Factory<SummaryWidgetMapper> {
  @Override
  public SummaryWidgetMapper createInstance(Scope scope) {
    return new SummaryWidgetMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
