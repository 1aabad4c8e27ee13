/*
 * Builds ConvertersModule.MainDtoConverterProvider instances from five Converter providers in the
 * javax.inject Provider style. The static create method stores the five upstream providers. Each
 * get call pulls one value from every upstream provider and hands them to newInstance, which calls
 * the constructor directly. Nothing is cached, so every get returns a new object.
 */
package com.evrimex.threecommas.di.root;

import app.converters.Converter;

import javax.inject.Provider;

public final class ConvertersModule_MainDtoConverterProvider_Factory implements Provider {
  private final Provider<Converter> entityToModelProvider;

  private final Provider<Converter> netToEntityProvider;

  private final Provider<Converter> netToModelProvider;

  private final Provider<Converter> modelToEntityProvider;

  private final Provider<Converter> intercomModelToModelProvider;

  public ConvertersModule_MainDtoConverterProvider_Factory(
      Provider<Converter> entityToModelProvider, Provider<Converter> netToEntityProvider,
      Provider<Converter> netToModelProvider, Provider<Converter> modelToEntityProvider,
      Provider<Converter> intercomModelToModelProvider) {
    this.entityToModelProvider = entityToModelProvider;
    this.netToEntityProvider = netToEntityProvider;
    this.netToModelProvider = netToModelProvider;
    this.modelToEntityProvider = modelToEntityProvider;
    this.intercomModelToModelProvider = intercomModelToModelProvider;
  }

  @Override
  public ConvertersModule.MainDtoConverterProvider get() {
    // The argument order must match the constructor exactly. All five parameters share the type
    // Converter, so a swapped pair would still compile but would wire the wrong converter into
    // each slot.
    return newInstance(entityToModelProvider.get(), netToEntityProvider.get(), netToModelProvider.get(), modelToEntityProvider.get(), intercomModelToModelProvider.get());
  }

  public static ConvertersModule_MainDtoConverterProvider_Factory create(
      Provider<Converter> entityToModelProvider, Provider<Converter> netToEntityProvider,
      Provider<Converter> netToModelProvider, Provider<Converter> modelToEntityProvider,
      Provider<Converter> intercomModelToModelProvider) {
    return new ConvertersModule_MainDtoConverterProvider_Factory(entityToModelProvider, netToEntityProvider, netToModelProvider, modelToEntityProvider, intercomModelToModelProvider);
  }

  /**
   * Lets callers that already hold the five converters build the object without going through any
   * providers.
   */
  public static ConvertersModule.MainDtoConverterProvider newInstance(Converter entityToModel,
      Converter netToEntity, Converter netToModel,
      Converter modelToEntity,
      Converter intercomModelToModel) {
    return new ConvertersModule.MainDtoConverterProvider(entityToModel, netToEntity, netToModel, modelToEntity, intercomModelToModel);
  }
}
