package com.evrimex.threecommas.reps;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.Logger;
import app.analytics2.TrackerBroadcaster;
import app.converters.Converter;

import com.evrimex.threecommas.TestKeyStore;
import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.db.AppDb;
import com.evrimex.threecommas.di.qualifiers.EntityToModel;
import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.qualifiers.IntercomModelToModel;
import com.evrimex.threecommas.di.qualifiers.ModelToEntity;
import com.evrimex.threecommas.di.qualifiers.NetToEntity;
import com.evrimex.threecommas.di.qualifiers.NetToModel;
import com.evrimex.threecommas.di.root.ApiModule;
import com.evrimex.threecommas.di.root.ConvertersModule;
import com.evrimex.threecommas.di.root.DbModule;
import com.evrimex.threecommas.di.scopes.RootScope;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import crypto.CryptoSetup;
import provider.ProviderSetup;
import standin.StandInServer;
import standin.Store;
import toothpick.Factory;
import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistryLocator;

/**
 * The root scope as the start joins it (App.initServices, DiInitExt.asRoot) from the modules and
 * factories that are in the build, pointed at the stand-in back end, with a signed-in user.
 * App, FactoryResolver, asRoot and EventModule are out of the build: their part is written here.
 */
final class StandInRoot {
    final StandInServer server;
    final Scope scope;
    final Store.User user;

    StandInRoot() throws Exception {
        TestKeyStore.install();
        ProviderSetup.setup();
        CryptoSetup.install();
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
        Map<Class<?>, Factory<?>> factories = new HashMap<>();
        factories.put(CommasNetApi.class, new api.net.CommasNetApiFactory());
        factories.put(com.evrimex.threecommas.api.NetApiDeps.class, new app.network.NetApiDepsFactory());
        factories.put(AccountsRepo.class, new app.repos.AccountsRepoFactory());
        factories.put(BotsRepo.class, new app.repos.BotsRepoFactory());
        factories.put(DealsRepo.class, new app.repos.DealsRepoFactory());
        factories.put(TradesRepo.class, new app.repos.TradesRepoFactory());
        factories.put(UserRepoImpl.class, new app.repos.UserRepoImplFactory());
        factories.put(EventsInteractor.class, new app.repos.EventsInteractorFactory());
        factories.put(UserPrefsRepoImpl.class, new reps.UserPrefsRepoImplFactory());
        factories.put(com.evrimex.threecommas.interactors.AuthTokenInteractorImpl.class, new app.interactors.AuthTokenInteractorImplFactory());
        factories.put(com.evrimex.threecommas.config.AppConfig.class, new di.config.AppConfigFactory());
        factories.put(com.evrimex.threecommas.helpers.ResourcesProvider.class, new app.bindings.ResourcesProviderFactory());
        factories.put(com.evrimex.threecommas.helpers.RSAKeyPairsHolder.class, new app.bindings.RsaKeyPairsHolderFactory());
        factories.put(com.evrimex.threecommas.wrappers.ConnectivityManagerWrapper.class, new solvozo.ConnectivityManagerWrapperFactory());
        factories.put(com.evrimex.threecommas.wrappers.ChuckerInterceptorWrapper.class, new solvozo.ChuckerInterceptorWrapperFactory());
        factories.put(com.evrimex.threecommas.helpers.converters.NetToModelConverter.class, new app.converters.NetToModelConverterProvider());
        factories.put(com.evrimex.threecommas.helpers.converters.NetToEntityConverter.class, new app.converters.NetToEntityConverterProvider());
        factories.put(com.evrimex.threecommas.helpers.converters.EntityToModelConverter.class, new app.converters.EntityToModelConverterProvider());
        factories.put(com.evrimex.threecommas.helpers.converters.ModelToEntityConverter.class, new app.converters.ModelToEntityConverterProvider());
        factories.put(com.evrimex.threecommas.helpers.converters.IntercomModelToModelConverter.class, new app.converters.IntercomModelToModelConverterProvider());
        // The two module providers whose Toothpick factories are out of the build.
        factories.put(DbModule.DbProvider.class, made(s -> new DbModule.DbProvider(s.getInstance(Context.class, ForApp.class.getName()))));
        factories.put(ConvertersModule.MainDtoConverterProvider.class, made(s -> new ConvertersModule.MainDtoConverterProvider(
                named(s, EntityToModel.class), named(s, NetToEntity.class), named(s, NetToModel.class), named(s, ModelToEntity.class), named(s, IntercomModelToModel.class))));

        Toothpick.reset();
        Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
        FactoryRegistryLocator.setRootRegistry(new toothpick.registries.FactoryRegistry() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> Factory<T> getFactory(Class<T> type) {
                return (Factory<T>) factories.get(type);
            }
        });
        Application app = ApplicationProvider.getApplicationContext();
        scope = Toothpick.openScope(RootScope.class);
        scope.installModules(new ApiModule(), new DbModule(), new ConvertersModule(), new Module() {
            {
                bind(Application.class).toInstance(app);
                bind(Context.class).withName(ForApp.class).toInstance(app);
                // EventModule's trackers are analytics SDKs; none is sent to here.
                bind(Logger.class).toInstance(new TrackerBroadcaster(Collections.emptySet()));
            }
        });
        user = server.store.newUser("trader@example.org", "longenough1");
        get(CommasNetApi.class).setAuthToken(user.token);
    }

    <T> T get(Class<T> type) {
        return scope.getInstance(type);
    }

    void stop() {
        server.stop();
        Toothpick.reset();
        System.clearProperty("standin.url");
    }

    private static Converter named(Scope scope, Class<?> qualifier) {
        return scope.getInstance(Converter.class, qualifier.getName());
    }

    private static <T> Factory<T> made(Function<Scope, T> make) {
        return new Factory<T>() {
            @Override
            public T createInstance(Scope scope) {
                return make.apply(getTargetScope(scope));
            }

            @Override
            public Scope getTargetScope(Scope scope) {
                return scope.getParentScope(RootScope.class);
            }

            @Override
            public boolean hasScopeAnnotation() {
                return false;
            }

            @Override
            public boolean hasProvidesSingletonInScopeAnnotation() {
                return false;
            }
        };
    }
}
