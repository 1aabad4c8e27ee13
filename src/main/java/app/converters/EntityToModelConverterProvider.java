/*
 * Toothpick factory that returns a new EntityToModelConverter, built with its no-argument
 * constructor, on each createInstance call. It reads nothing from the scope and has no scope or
 * singleton annotation.
 */
package app.converters;

import com.evrimex.threecommas.helpers.converters.EntityToModelConverter;

import toothpick.Factory;
import toothpick.Scope;

public final class EntityToModelConverterProvider implements Factory<EntityToModelConverter> {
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

  @Override
  public EntityToModelConverter createInstance(Scope scope) {
    return new EntityToModelConverter();
  }
}
