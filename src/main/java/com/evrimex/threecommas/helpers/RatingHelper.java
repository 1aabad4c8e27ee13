/*
 * Decides when to ask the user for an in-app store review and starts the review flow.
 * ratingPopupAvailable combines the stored launch count with launchInterval. Only when both checks
 * pass does it fetch summary stats and ask RatingPopupPredicate whether the monthly USD profit is
 * positive. showPopupIfAvailable delays that check by five seconds, passes it through
 * subscribeSingleOnIo and observeSingleOnMain, and on true calls requestReview. requestReview
 * fetches ReviewInfo and launches the Play review flow once that request succeeds.
 */
package com.evrimex.threecommas.helpers;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.di.qualifiers.ForApp;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.StatsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class RatingHelper {

	public final Context ctx;
	public final UserPrefsRepoImpl prefsRepo;
	public final StatsRepo statsRepo;
	public final ReviewManager reviewManager;
	/**
	 * Must stay non-zero, because ratingPopupAvailable uses it as the divisor of a modulus; the
	 * constructor sets it to 3.
	 */
	public int launchInterval;

	public static final Companion Companion = new Companion(null);
	// Stability flag read by the Compose compiler
	public static final int $stable = 8;

	@Inject
	public RatingHelper(@ForApp Context ctx, UserPrefsRepoImpl prefsRepo, StatsRepo statsRepo) {

		this.ctx = ctx;
		this.prefsRepo = prefsRepo;
		this.statsRepo = statsRepo;

		ReviewManager manager = ReviewManagerFactory.create(ctx);

		reviewManager = manager;
		launchInterval = 3;
	}

	public final void requestReview(Activity act) {

		Task<ReviewInfo> flow = reviewManager.requestReviewFlow();

		flow.addOnCompleteListener(task -> onReviewFlowComplete(this, act, task));
	}

	public static final void onReviewFlowComplete(RatingHelper this$0, Activity $act, Task task) {

		// A failed review-info request is dropped silently and nothing is shown.
		if (task.isSuccessful()) {
			ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
			this$0.reviewManager.launchReviewFlow($act, reviewInfo);
		}
	}

	// Offers the popup from the third launch on, every launchInterval launches
	public final Single<Boolean> ratingPopupAvailable() {

		final int available = prefsRepo.getTimesLaunched();
		// Example with launchInterval 3: launch counts 3, 6 and 9 qualify, 4 and 5 do not, and
		// anything below 3 never does.
		final boolean launchCountReached = available >= 3;

		final boolean intervalReached = available % launchInterval == 0;
		final boolean popupAllowed = launchCountReached && intervalReached;
		final Single popupAvail;

		if (popupAllowed) {
			// popupAllowed is always true at this point, so the predicate's answer depends only on
			// the profit check.
			final Function1 predicate = new RatingPopupPredicate(popupAllowed);
			popupAvail = statsRepo.summaryStats()
					.map(summaryStats -> mapStatsToPopupAvail(predicate, summaryStats));
		}
		else {
			// Skips the stats request entirely when the launch rule fails.
			popupAvail = Single.just(Boolean.valueOf(false));
		}

		return popupAvail;
	}

	public final Completable showPopupIfAvailable(Activity act) {

		// The five-second wait is scheduled on Schedulers.io before the boolean is delivered.
		final Single<Boolean> popupAvail = this.ratingPopupAvailable()
				.delay(5L, TimeUnit.SECONDS, Schedulers.io());

		final Single popupSingle = RxExtensionsKt.observeSingleOnMain(RxExtensionsKt.subscribeSingleOnIo(popupAvail));
		final Function1 callback = new Function1() {

			public Object invoke(Object obj) {
				onAvailable((Boolean) obj);
				return Unit.INSTANCE;
			}

			public final void onAvailable(Boolean available) {
				if (available) {
					launchReview(RatingHelper.this, act);
				}
			}
		};

		// map is used only for the callback's side effect of launching the review. ignoreElement
		// then drops the Unit, so callers see only completion or an error.
		Completable completable = popupSingle.map(available -> mapToCompletable(callback, available)).ignoreElement();
		return completable;
	}

	public static final void launchReview(RatingHelper this$0, Activity act) {
		this$0.requestReview(act);
	}

	public static final Boolean mapStatsToPopupAvail(Function1 $tmp0, Object p0) {
		return (Boolean) $tmp0.invoke(p0);
	}

	public static final Unit mapToCompletable(Function1 $tmp0, Object p0) {
		return (Unit) $tmp0.invoke(p0);
	}

	public final void incrementLaunchCount() {
		// Adds one to the stored launch count that ratingPopupAvailable tests.
		prefsRepo.setTimesLaunched(prefsRepo.getTimesLaunched() + 1);
	}

	public static final class Companion {

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}

		public Companion() {

		}

	}
}
