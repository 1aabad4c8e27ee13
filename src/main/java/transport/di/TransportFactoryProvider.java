/*
 * Dagger factory for sf.f_2 that, on every get(), reads an a_2 from its provider and builds the
 * value through TransportFactoryModule.
 */
package transport.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import vf.a_2;

public final class TransportFactoryProvider implements Factory<sf.f_2> {
    public final Provider<a_2> sourceProvider;

    public TransportFactoryProvider(Provider<a_2> source) {
        this.sourceProvider = source;
    }

    @Override
    public sf.f_2 get() {
        return provideTransportFactory(this.sourceProvider.get());
    }

    public static TransportFactoryProvider create(Provider<a_2> source) {
        return new TransportFactoryProvider(source);
    }

    /**
     * A null from the module becomes a NullPointerException with this message instead of a null
     * result.
     */
    public static sf.f_2 provideTransportFactory(a_2 source) {
        return Preconditions.checkNotNull(TransportFactoryModule.provideTransportFactory(source), "Cannot return null from a non-@Nullable @Provides method");
    }
}
