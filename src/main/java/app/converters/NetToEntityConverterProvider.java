/*
 * Toothpick factory that returns a new NetToEntityConverter, built with its no-argument
 * constructor, on each createInstance call. It reads nothing from the scope and has no annotation
 * flags.
 */
package app.converters;

import com.evrimex.threecommas.helpers.converters.NetToEntityConverter;

import toothpick.Factory;
import toothpick.Scope;

public final class NetToEntityConverterProvider implements Factory<NetToEntityConverter> {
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
  public NetToEntityConverter createInstance(Scope scope) {
    return new NetToEntityConverter();
  }
}
