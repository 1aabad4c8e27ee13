/*
 * Toothpick member injector that sets the widget provider's eventsInteractor field from the given
 * scope. It must run before the provider reads that field.
 */
package summarywidget;

import com.evrimex.threecommas.presentation.widgets.summary.SummaryWidgetProvider;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SummaryWidgetProviderInjector implements MemberInjector<SummaryWidgetProvider> {
  @Override
  public void inject(SummaryWidgetProvider target, Scope scope) {
    target.eventsInteractor = scope.getInstance(EventsInteractor.class);
  }
}
