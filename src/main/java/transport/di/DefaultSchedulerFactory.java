/*
 * Dagger factory for DefaultScheduler: it holds five providers and, on each get(), reads one value
 * from each and constructs a new DefaultScheduler, with no caching in this class. The static
 * create method builds the factory, and newInstance does the direct construction.
 */
package transport.di;

import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import dagger.internal.Factory;

import scheduling.v_2;

import uf.a_2;

public final class DefaultSchedulerFactory implements Factory<DefaultScheduler> {
    public final Provider<mf.e_2> clockProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<a_2> guardProvider;
    public final Provider<tf.d_2> storeProvider;
    public final Provider<v_2> uploaderProvider;

    /**
     * Arguments come in executor, clock, uploader, store, guard order, the same order newInstance
     * and the DefaultScheduler constructor take.
     */
    public DefaultSchedulerFactory(Provider<Executor> executor, Provider<mf.e_2> clock, Provider<v_2> uploader, Provider<tf.d_2> store, Provider<a_2> guard) {
        this.executorProvider = executor;
        this.clockProvider = clock;
        this.uploaderProvider = uploader;
        this.storeProvider = store;
        this.guardProvider = guard;
    }

    @Override
    public DefaultScheduler get() {
        // Providers are read left to right, so executor is fetched first and guard last.
        return newInstance(this.executorProvider.get(), this.clockProvider.get(), this.uploaderProvider.get(), this.storeProvider.get(), this.guardProvider.get());
    }

    public static DefaultSchedulerFactory create(Provider<Executor> executor, Provider<mf.e_2> clock, Provider<v_2> uploader, Provider<tf.d_2> store, Provider<a_2> guard) {
        return new DefaultSchedulerFactory(executor, clock, uploader, store, guard);
    }

    public static DefaultScheduler newInstance(Executor executor, mf.e_2 clock, v_2 uploader, tf.d_2 store, a_2 guard) {
        return new DefaultScheduler(executor, clock, uploader, store, guard);
    }
}
