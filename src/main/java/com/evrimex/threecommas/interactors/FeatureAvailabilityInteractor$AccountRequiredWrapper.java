/*
 * Kotlin lambda used as the flatMap step of an account check. It runs the captured predicate on
 * the account list and asks the owning interactor to dispatch AccountRequired.DEFAULT when the
 * predicate is false. It then returns a Single holding the predicate's result, so the event fires
 * once for each evaluated list that fails the check.
 */
package com.evrimex.threecommas.interactors;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.List;

public final class FeatureAvailabilityInteractor$AccountRequiredWrapper extends Lambda implements Function1<List<Account>, SingleSource<? extends Boolean>> {
	public final Function1<List<Account>, Boolean> $predicate;
	public final FeatureAvailabilityInteractor this$0;

	public FeatureAvailabilityInteractor$AccountRequiredWrapper(Function1<? super List<Account>, Boolean> predicate, FeatureAvailabilityInteractor featureAvailabilityInteractor) {
		super(1);
		this.$predicate = (Function1<List<Account>, Boolean>) (Function1) predicate;
		this.this$0 = featureAvailabilityInteractor;
	}

	@Override // kotlin.jvm.functions.Function1
	public final SingleSource<? extends Boolean> invoke(List<Account> list) {
		Intrinsics.checkNotNullParameter(list, "it");
		if (!this.$predicate.invoke(list).booleanValue()) {
			this.this$0.events.dispatchEvent(AppEvent.AccountRequired.DEFAULT);
		}
		// The predicate is evaluated a second time here to produce the returned value.
		return Single.just(this.$predicate.invoke(list));
	}
}
