/*
 * Factory that builds an AggregateConverter from the List bound in the requesting scope. The
 * lookup uses the raw List class, so whatever single List binding that scope resolves is passed on
 * with no check of element type.
 */
package app.converters;

import com.evrimex.threecommas.helpers.converters.AggregateConverter;

import java.util.List;

import toothpick.Factory;
import toothpick.Scope;

public final class AggregateConverterProvider implements Factory<AggregateConverter> {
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
  public AggregateConverter createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // Raw List lookup: the binding for List.class, whatever it holds, becomes the converter list.
    List converters = target.getInstance(List.class);
    return new AggregateConverter(converters);
  }
}
