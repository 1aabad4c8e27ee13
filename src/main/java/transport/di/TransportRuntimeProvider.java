/*
 * Dagger factory for v_2: each get() reads context, store, factory and clock from their providers
 * and passes them to RuntimeModule.provideEventStoreRuntime, with a null check on the result; this
 * class itself caches nothing.
 */
package transport.di;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import scheduling.v_2;

import vf.a_2;

public final class TransportRuntimeProvider implements Factory<v_2> {
    public final Provider<Context> contextProvider;
    public final Provider<a_2> clockProvider;
    public final Provider<sf.f_2> factoryProvider;
    public final Provider<tf.d_2> storeProvider;

    /**
     * The constructor and create take context, store, factory, clock in the same order as
     * provideRuntime.
     */
    public TransportRuntimeProvider(Provider<Context> context, Provider<tf.d_2> store, Provider<sf.f_2> factory, Provider<a_2> clock) {
        this.contextProvider = context;
        this.storeProvider = store;
        this.factoryProvider = factory;
        this.clockProvider = clock;
    }

    @Override
    public v_2 get() {
        return provideRuntime(this.contextProvider.get(), this.storeProvider.get(), this.factoryProvider.get(), this.clockProvider.get());
    }

    public static TransportRuntimeProvider create(Provider<Context> context, Provider<tf.d_2> store, Provider<sf.f_2> factory, Provider<a_2> clock) {
        return new TransportRuntimeProvider(context, store, factory, clock);
    }

    /**
     * Throws NullPointerException with this message if the module returns null, so get() never
     * hands out null.
     */
    public static v_2 provideRuntime(Context context, tf.d_2 store, sf.f_2 factory, a_2 clock) {
        return Preconditions.checkNotNull(RuntimeModule.provideEventStoreRuntime(context, store, factory, clock), "Cannot return null from a non-@Nullable @Provides method");
    }
}
