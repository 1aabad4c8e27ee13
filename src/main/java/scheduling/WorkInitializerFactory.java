/*
 * Dependency-injection factory for WorkInitializer. It holds providers for an Executor, a
 * Scheduler, a SchedulerCallback and a Lock. get() resolves all four and hands them to
 * newInstance, which calls the constructor in that same order. create is a static shortcut for the
 * constructor.
 */
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import inject.Factory;
import locking.Lock;
import storage.Scheduler;

public final class WorkInitializerFactory implements Factory<WorkInitializer> {
  public final Provider<Executor> executor;
  public final Provider<Scheduler> scheduler;
  public final Provider<SchedulerCallback> callback;
  public final Provider<Lock> lock;

  public WorkInitializerFactory(
      Provider<Executor> executor,
      Provider<Scheduler> scheduler,
      Provider<SchedulerCallback> callback,
      Provider<Lock> lock
  ) {
    this.executor = executor;
    this.scheduler = scheduler;
    this.callback = callback;
    this.lock = lock;
  }

  public static WorkInitializerFactory create(
      Provider<Executor> executor,
      Provider<Scheduler> scheduler,
      Provider<SchedulerCallback> callback,
      Provider<Lock> lock
  ) {
    return new WorkInitializerFactory(executor, scheduler, callback, lock);
  }

  public static WorkInitializer newInstance(
      Executor executor,
      Scheduler scheduler,
      SchedulerCallback callback,
      Lock lock
  ) {
    // The argument order must match the WorkInitializer constructor.
    return new WorkInitializer(executor, scheduler, callback, lock);
  }

  @Override
  public WorkInitializer get() {
    // Each call resolves every provider again and returns a new WorkInitializer.
    return newInstance(executor.get(), scheduler.get(), callback.get(), lock.get());
  }
}
