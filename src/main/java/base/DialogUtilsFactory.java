/*
 * Builds DialogUtils for Toothpick from the UIScope ancestor of the requesting scope.
 * getTargetScope finds that ancestor, and createInstance resolves the error parser, the resources
 * provider and the events interactor there before it calls the constructor.
 */
package base;

import com.evrimex.threecommas.di.scopes.UIScope;
import com.evrimex.threecommas.helpers.ErrorParser;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.base.DialogUtils;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of DialogUtils (registered in FactoryResolver): one instance per UIScope.
 */
public final class DialogUtilsFactory implements Factory<DialogUtils> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope must have an ancestor tagged UIScope, because every lookup in
    // createInstance goes to that ancestor.
    return scope.getParentScope(UIScope.class);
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
  public DialogUtils createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependencies are resolved in argument order, all from the same target scope.
    return new DialogUtils(targetScope.getInstance(ErrorParser.class), targetScope.getInstance(ResourcesProvider.class), targetScope.getInstance(EventsInteractor.class));
  }
}
