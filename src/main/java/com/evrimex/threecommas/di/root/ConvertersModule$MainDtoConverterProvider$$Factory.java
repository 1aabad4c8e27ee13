/*
 * Toothpick factory that builds MainDtoConverterProvider. It fetches the five named Converter
 * bindings from the given scope and passes them to the provider's constructor.
 */
package com.evrimex.threecommas.di.root;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class ConvertersModule$MainDtoConverterProvider$$Factory
        implements Factory<ConvertersModule.MainDtoConverterProvider> {
    public ConvertersModule$MainDtoConverterProvider$$Factory() {
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Returns the requesting scope unchanged, so dependencies resolve from wherever the
        // provider is requested.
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
    public ConvertersModule.MainDtoConverterProvider createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);

        // Each lookup name is the full class name of a qualifier annotation. It matches the names
        // ConvertersModule gives through withName(Class), so renaming or moving a qualifier breaks
        // these lookups.
        Converter entityToModel = targetScope.getInstance(Converter.class, "com.evrimex.threecommas.di.qualifiers.EntityToModel");
        Converter netToEntity = targetScope.getInstance(Converter.class, "com.evrimex.threecommas.di.qualifiers.NetToEntity");
        Converter netToModel = targetScope.getInstance(Converter.class, "com.evrimex.threecommas.di.qualifiers.NetToModel");
        Converter modelToEntity = targetScope.getInstance(Converter.class, "com.evrimex.threecommas.di.qualifiers.ModelToEntity");
        Converter intercomModelToModel = targetScope.getInstance(Converter.class, "com.evrimex.threecommas.di.qualifiers.IntercomModelToModel");

        // Arguments follow the constructor's parameter order, which differs from the lookup order
        // above.
        return new ConvertersModule.MainDtoConverterProvider(entityToModel, netToEntity, netToModel, modelToEntity, intercomModelToModel);
    }
}
