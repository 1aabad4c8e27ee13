/*
 * Registers five Converter bindings, each named by a qualifier annotation and bound to its
 * concrete converter class. It also registers one unnamed Converter whose value comes from
 * MainDtoConverterProvider. That provider receives the five named converters and combines them
 * into a single AggregateConverter. An unqualified Converter injection therefore gets the combined
 * converter, while a qualified injection gets one specific converter. The generated factory in
 * this package builds the provider by resolving the same qualifier names.
 */
package com.evrimex.threecommas.di.root;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.qualifiers.EntityToModel;
import com.evrimex.threecommas.di.qualifiers.IntercomModelToModel;
import com.evrimex.threecommas.di.qualifiers.ModelToEntity;
import com.evrimex.threecommas.di.qualifiers.NetToEntity;
import com.evrimex.threecommas.di.qualifiers.NetToModel;
import com.evrimex.threecommas.helpers.converters.AggregateConverter;
import com.evrimex.threecommas.helpers.converters.EntityToModelConverter;
import com.evrimex.threecommas.helpers.converters.IntercomModelToModelConverter;
import com.evrimex.threecommas.helpers.converters.ModelToEntityConverter;
import com.evrimex.threecommas.helpers.converters.NetToEntityConverter;
import com.evrimex.threecommas.helpers.converters.NetToModelConverter;

import app.converters.Converter;

import javax.inject.Inject;
import javax.inject.Provider;

import toothpick.config.Binding;
import toothpick.config.Module;

@StabilityInferred(parameters = 0)
public final class ConvertersModule extends Module {

    {
        // Each named binding starts as a plain Converter binding; withName on the next line
        // separates it from the other Converter bindings.
        Binding cBindNetToEntity = this.bind(Converter.class);

        Binding kBindNetToEntity = cBindNetToEntity.withName(NetToEntity.class);

        Binding.BoundStateForClassBinding bkBindNetToEntity = kBindNetToEntity.to(NetToEntityConverter.class);
        // Keeps one NetToEntityConverter per scope, so every consumer of this name shares it.
        bkBindNetToEntity.singletonInScope();


        Binding cBindEntityToModel = this.bind(Converter.class);

        Binding kBindEntityToModel = cBindEntityToModel.withName(EntityToModel.class);

        Binding.BoundStateForClassBinding bkBindEntityToModel = kBindEntityToModel.to(EntityToModelConverter.class);
        bkBindEntityToModel.singletonInScope();

        Binding cBindNetToModel = this.bind(Converter.class);

        Binding kBindNetToModel = cBindNetToModel.withName(NetToModel.class);

        Binding.BoundStateForClassBinding bkBindNetToModel = kBindNetToModel.to(NetToModelConverter.class);
        bkBindNetToModel.singletonInScope();


        Binding cBindModelToEntity = this.bind(Converter.class);

        Binding kBindModelToEntity = cBindModelToEntity.withName(ModelToEntity.class);

        Binding.BoundStateForClassBinding bkBindModelToEntity = kBindModelToEntity.to(ModelToEntityConverter.class);
        bkBindModelToEntity.singletonInScope();

        Binding cBindIntercomModelToModel = this.bind(Converter.class);

        Binding kBindIntercomModelToModel = cBindIntercomModelToModel.withName(IntercomModelToModel.class);

        // Unlike the other four bindings, this one is not singleton-scoped, so each lookup of this
        // name builds a new IntercomModelToModelConverter.
        kBindIntercomModelToModel.to(IntercomModelToModelConverter.class);

        // the unqualified converter aggregates all qualified ones
        Binding cMainTypeConverter = this.bind(Converter.class);

        // The unnamed binding is filled by the provider instead of a class, and the next call
        // caches the provider's result so the scope holds one AggregateConverter.
        Binding.BoundStateForProviderClassBinding providesConverter = cMainTypeConverter.toProvider(MainDtoConverterProvider.class);
        providesConverter.providesSingletonInScope();
    }

    @StabilityInferred(parameters = 0)
    public static final class MainDtoConverterProvider implements Provider<Converter> {
        /**
         * These hold the five converters received at construction for use in get.
         */
        private final Converter entityToModel;
        private final Converter netToEntity;
        private final Converter netToModel;
        private final Converter modelToEntity;
        private final Converter intercomModelToModel;

        /**
         * The qualifier on each parameter picks the matching named binding from the module above.
         */
        @Inject
        public MainDtoConverterProvider(
                @EntityToModel Converter entityToModel,
                @NetToEntity Converter netToEntity,
                @NetToModel Converter netToModel,
                @ModelToEntity Converter modelToEntity,
                @IntercomModelToModel Converter intercomModelToModel
        ) {
            this.entityToModel = entityToModel;
            this.netToEntity = netToEntity;
            this.netToModel = netToModel;
            this.modelToEntity = modelToEntity;
            this.intercomModelToModel = intercomModelToModel;
        }

        @Override
        public Converter get() {

            // Each call builds a new AggregateConverter over a read-only list in this order:
            // entity-to-model, model-to-entity, net-to-entity, net-to-model, intercom.
            return new AggregateConverter(
                    kotlin.collections.CollectionsKt.listOf(new Converter[]{
                            entityToModel,
                            modelToEntity,
                            netToEntity,
                            netToModel,
                            intercomModelToModel
                    })
            );
        }

    }
}
