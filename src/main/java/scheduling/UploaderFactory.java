/*
 * Dependency-injection factory for Uploader. It keeps one Provider for each of the nine
 * constructor dependencies. get() asks every provider for a value and passes the values in a fixed
 * order to newInstance, which calls the Uploader constructor. create is a static shortcut for the
 * constructor, so callers can wire the providers once and then call get() whenever an Uploader is
 * needed.
 */
package scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import events.EventStore;
import inject.Factory;
import locking.Lock;
import storage.Scheduler;
import storage.UploaderConfig;
import time.Clock;

public final class UploaderFactory implements Factory<Uploader> {
  public final Provider<Context> context;
  public final Provider<EventStore> eventStore;
  public final Provider<Scheduler> scheduler;
  public final Provider<SchedulerCallback> callback;
  public final Provider<Executor> executor;
  public final Provider<Lock> lock;
  public final Provider<Clock> clock;
  /**
   * This has the same type as clock. Only position tells the two apart, so a swapped argument
   * anywhere in this class would still compile.
   */
  public final Provider<Clock> uptimeClock;
  public final Provider<UploaderConfig> config;

  public UploaderFactory(
      Provider<Context> context,
      Provider<EventStore> eventStore,
      Provider<Scheduler> scheduler,
      Provider<SchedulerCallback> callback,
      Provider<Executor> executor,
      Provider<Lock> lock,
      Provider<Clock> clock,
      Provider<Clock> uptimeClock,
      Provider<UploaderConfig> config
  ) {
    this.context = context;
    this.eventStore = eventStore;
    this.scheduler = scheduler;
    this.callback = callback;
    this.executor = executor;
    this.lock = lock;
    this.clock = clock;
    this.uptimeClock = uptimeClock;
    this.config = config;
  }

  public static UploaderFactory create(
      Provider<Context> context,
      Provider<EventStore> eventStore,
      Provider<Scheduler> scheduler,
      Provider<SchedulerCallback> callback,
      Provider<Executor> executor,
      Provider<Lock> lock,
      Provider<Clock> clock,
      Provider<Clock> uptimeClock,
      Provider<UploaderConfig> config
  ) {
    // Providers are stored as given and not resolved. Nothing is built until get() is called.
    return new UploaderFactory(context, eventStore, scheduler, callback, executor, lock, clock, uptimeClock, config);
  }

  public static Uploader newInstance(
      Context context,
      EventStore eventStore,
      Scheduler scheduler,
      SchedulerCallback callback,
      Executor executor,
      Lock lock,
      Clock clock,
      Clock uptimeClock,
      UploaderConfig config
  ) {
    // The argument order must match the Uploader constructor exactly. The two Clock parameters are
    // adjacent and share a type, so a mix-up here would not be caught by the compiler.
    return new Uploader(context, eventStore, scheduler, callback, executor, lock, clock, uptimeClock, config);
  }

  @Override
  public Uploader get() {
    // Each call builds a new Uploader and calls every provider again. Whether dependencies such as
    // eventStore or lock are shared between Uploaders depends only on how those providers are
    // scoped.
    return newInstance(
        context.get(),
        eventStore.get(),
        scheduler.get(),
        callback.get(),
        executor.get(),
        lock.get(),
        clock.get(),
        uptimeClock.get(),
        config.get()
    );
  }
}
