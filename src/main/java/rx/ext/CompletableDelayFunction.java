/*
 * Turns each Throwable it receives into a Flowable.timer for the stored delay and unit, which
 * emits one Long and completes; retryCompletableWithDelay uses it inside retryWhen, so each
 * Completable failure becomes one pause and then one resubscription.
 */
package rx.ext;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Flowable;

import java.util.concurrent.TimeUnit;

import org.reactivestreams.Publisher;

public final class CompletableDelayFunction extends Lambda<Publisher<? extends Long>> implements Function1<Throwable, Publisher<? extends Long>> {
    public final long $delay;
    public final TimeUnit $timeUnit;

    public CompletableDelayFunction(long delay, TimeUnit timeUnit) {
        super(1);
        this.$delay = delay;
        this.$timeUnit = timeUnit;
    }

    @Override
    public final Publisher<? extends Long> invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Flowable.timer(this.$delay, this.$timeUnit);
    }
}
