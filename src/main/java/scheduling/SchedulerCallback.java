/*
 * Contract for scheduling an e_2 target at an attempt number, with a forced variant.
 */
package scheduling;

import com.google.android.datatransport.runtime.e_2;

public interface SchedulerCallback {

    void schedule(final e_2 target, final int attemptNumber);

    void scheduleForced(final e_2 target, final int attemptNumber, final boolean isNoNetWorkEvent);
}
