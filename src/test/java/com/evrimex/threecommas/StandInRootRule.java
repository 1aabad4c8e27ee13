package com.evrimex.threecommas;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import app.analytics.Logger;
import app.analytics2.TrackerBroadcaster;

import app.converters.Converter;


import com.evrimex.threecommas.api.commas.net.CommasNetApi;
import com.evrimex.threecommas.di.qualifiers.EntityToModel;
import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.qualifiers.IntercomModelToModel;
import com.evrimex.threecommas.di.qualifiers.ModelToEntity;
import com.evrimex.threecommas.di.qualifiers.NetToEntity;
import com.evrimex.threecommas.di.qualifiers.NetToModel;
import com.evrimex.threecommas.di.root.ApiModule;
import com.evrimex.threecommas.di.root.BillingModule;
import com.evrimex.threecommas.di.root.ConvertersModule;
import com.evrimex.threecommas.di.root.ConvertersModule_MainDtoConverterProvider_Factory;
import com.evrimex.threecommas.di.root.DbModule;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import io.reactivex.schedulers.Schedulers;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.rules.ExternalResource;

import standin.StandInServer;
import standin.Store;
import toothpick.Scope;
import toothpick.Toothpick;
import toothpick.config.Module;
import toothpick.configuration.Configuration;
import toothpick.registries.FactoryRegistry;
import toothpick.registries.FactoryRegistryLocator;
import toothpick.registries.MemberInjectorRegistry;
import toothpick.registries.MemberInjectorRegistryLocator;

/**
 * Starts the stand-in back end on loopback, points the app at it and opens the root scope as
 * App.onCreate does (App, CommonDiKt, FactoryResolver, FragmentFactory2, EventModule and AuthModule
 * are not in the build yet): the registries are the tables of FactoryResolver and FragmentFactory2,
 * for the factories that are in the build (see Gap); Logger fans out to no tracker.
 */
public final class StandInRootRule extends ExternalResource {
    private static final Map<String, String> FACTORIES = table("app/presentation/factory/FactoryResolver.java");
    private static final Map<String, String> INJECTORS = table("app/presentation/factory/FragmentFactory2.java");
    public StandInServer server;
    public Scope scope;

    @Override
    protected void before() throws Throwable {
        server = StandInServer.start(0);
        System.setProperty("standin.url", server.url());
        Toothpick.reset();
        Toothpick.setConfiguration(Configuration.forProduction().disableReflection());
        FactoryRegistryLocator.setRootRegistry(new FactoryRegistry() {
            @Override
            @SuppressWarnings("unchecked")
            public <T> toothpick.Factory<T> getFactory(Class<T> type) {
                if (type == DbModule.DbProvider.class) {
                    return (toothpick.Factory<T>) new Gap<>(s -> new DbModule.DbProvider(s.getInstance(Context.class, ForApp.class.getName())));
                }
                if (type == ConvertersModule.MainDtoConverterProvider.class) {
                    return (toothpick.Factory<T>) new Gap<>(s -> ConvertersModule_MainDtoConverterProvider_Factory.newInstance(
                            named(s, EntityToModel.class), named(s, NetToEntity.class), named(s, NetToModel.class),
                            named(s, ModelToEntity.class), named(s, IntercomModelToModel.class)));
                }
                return create(FACTORIES.get(type.getName()));
            }
        });
        MemberInjectorRegistryLocator.setRootRegistry(new MemberInjectorRegistry() {
            @Override
            public <T> toothpick.MemberInjector<T> getMemberInjector(Class<T> type) {
                return create(INJECTORS.get(type.getName()));
            }
        });
        Application app = ApplicationProvider.getApplicationContext();
        scope = Toothpick.openScope(RootScope.class);
        scope.installModules(new ApiModule(), new BillingModule(), new DbModule(), new ConvertersModule(), new Module() {{
            bind(Application.class).toInstance(app);
            bind(Context.class).withName(ForApp.class).toInstance(app);
            bind(Logger.class).toInstance(new TrackerBroadcaster(Set.of()));
        }});
    }

    @Override
    protected void after() {
        Toothpick.reset();
        System.clearProperty("standin.url");
        server.stop();
    }

    public <T> T get(Class<T> type) {
        return scope.getInstance(type);
    }

    /**
     * A user of the stand-in signed in as AuthInteractorImpl.handleSession and completeLogin do
     * (not in the build yet): the token on the API client, the user selected and stored.
     */
    public Store.User signIn() {
        Store.User user = server.store.newUser("trader@example.org", "longenough1");
        CommasNetApi net = get(CommasNetApi.class);
        net.setAuthToken(net.signIn(user.email, user.password).blockingGet().getAuthToken());
        net.getUserInfo().flatMap(profile -> {
            get(UserPrefsRepoImpl.class).setLastSelectedAccountId(profile.getId());
            return get(UserRepoImpl.class).handleUser(profile);
        }).subscribeOn(Schedulers.io()).blockingGet();
        return user;
    }

    private static Converter named(Scope scope, Class<?> qualifier) {
        return scope.getInstance(Converter.class, qualifier.getName());
    }

    /**
     * The two module providers whose Toothpick factories (X$Y$$Factory) are out of the build: built
     * the way those factories build them.
     */
    private static final class Gap<T> implements toothpick.Factory<T> {
        private final java.util.function.Function<Scope, T> make;

        Gap(java.util.function.Function<Scope, T> make) {
            this.make = make;
        }

        @Override
        public T createInstance(Scope scope) {
            return make.apply(scope);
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

    /** The named class, or its X_Y_Factory copy where the X$Y$$Factory one is out of the build. */
    @SuppressWarnings("unchecked")
    private static <T> T create(String name) {
        for (String candidate : name == null ? new String[0] : new String[]{name, name.replace("$$", "_").replace('$', '_')}) {
            try {
                return (T) Class.forName(candidate).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException outOfTheBuild) {
                // next candidate
            }
        }
        return null;
    }

    /** Class name -> the factory or injector class a registry's switch hands out for it. */
    private static Map<String, String> table(String file) {
        try {
            String source = Files.readString(Path.of("src/main/java", file));
            Map<String, String> imports = new HashMap<>();
            Matcher i = Pattern.compile("(?m)^import ([\\w.$]+\\.([\\w$]+));").matcher(source);
            while (i.find()) {
                imports.put(i.group(2), i.group(1));
            }
            String pkg = file.substring(0, file.lastIndexOf('/')).replace('/', '.') + ".";
            Map<String, String> table = new HashMap<>();
            Matcher c = Pattern.compile("case \"([\\w.$]+)\":\\s*return \\([\\w.<>]+\\)\\s*new ([\\w.$]+)\\(\\)").matcher(source);
            while (c.find()) {
                String made = c.group(2);
                table.put(c.group(1), made.contains(".") ? made : imports.getOrDefault(made, pkg + made));
            }
            return table;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
