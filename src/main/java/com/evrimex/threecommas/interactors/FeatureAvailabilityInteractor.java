/*
 * Decides whether the user may create a given kind of trade or bot, answering with a
 * Single<Boolean> and dispatching an app event whenever the answer is no. isFeatureAvailable first
 * rejects a free plan in paper mode outright. Otherwise it picks a per-feature predicate over
 * accounts and hands it to checkWithAccountRequired, which fetches the valid accounts and runs the
 * predicate through AccountRequiredWrapper. Each predicate asks whether at least one account has a
 * particular capability, so an empty account list always yields false plus an AccountRequired
 * event.
 */
package com.evrimex.threecommas.interactors;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.models.AppEvent;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import app.accounts.common.ExchangeId;
import app.billing.DocumentFormat;
import app.billing.PlanTier;
import app.bot.net.BotKind;
import trading.types.CreatingType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

import auth.FeatureScope;

import kotlin.jvm.internal.Lambda;
@FeatureScope
public final class FeatureAvailabilityInteractor {
	/**
	 * Shared with AccountRequiredWrapper, which dispatches through it when a predicate fails.
	 */
	public final EventsInteractor events;
	public final UserPrefsRepoImpl prefs;
	public final AccountsRepo accounts;

	@Inject
	public FeatureAvailabilityInteractor(EventsInteractor eventsInteractor, UserPrefsRepoImpl userPrefsRepoImpl, AccountsRepo accountsRepo) {
		Intrinsics.checkNotNullParameter(eventsInteractor, "eventsInteractor");
		Intrinsics.checkNotNullParameter(userPrefsRepoImpl, "prefsRepo");
		Intrinsics.checkNotNullParameter(accountsRepo, "accountsRepo");
		this.events = eventsInteractor;
		this.prefs = userPrefsRepoImpl;
		this.accounts = accountsRepo;
	}

	public final Single<Boolean> isFeatureAvailable(CreatingType creatingType) {
		Single<Boolean> singleSimpleDcaBotsAvailable;
		Intrinsics.checkNotNullParameter(creatingType, "appFeature");
		// The plan gate is checked before any account lookup, so a free paper user gets false
		// immediately and the accounts repository is never queried.
		if (isFreePaperPlan()) {
			events.dispatchEvent(AppEvent.FreePaperNotAvailable.INSTANCE);
			singleSimpleDcaBotsAvailable = Single.just(false);
			Intrinsics.checkNotNullExpressionValue(singleSimpleDcaBotsAvailable, "{\n            eventsInte…gle.just(false)\n        }");
		} else {
			// Each creation type maps to one capability predicate. Simple trades and smart trades
			// use the same canTrade test, while smart buy/sell first excludes OKX futures
			// accounts.
			switch (creatingType) {
				case SIMPLE_TRADES_CREATING:
					singleSimpleDcaBotsAvailable = simpleTradesAvailable();
					break;
				case SMART_TRADES_CREATING:
					singleSimpleDcaBotsAvailable = smartTradesAvailable();
					break;
				case SMART_BUY_SELL_TRADES_CREATING:
					singleSimpleDcaBotsAvailable = smartBuySellTradesAvailable();
					break;
				case GORDON_BOTS_CREATING:
					singleSimpleDcaBotsAvailable = gordonBotsAvailable();
					break;
				case SIMPLE_DCA_BOTS_CREATING:
					singleSimpleDcaBotsAvailable = simpleDcaBotsAvailable();
					break;
				case COMPOSITE_DCA_BOTS_CREATING:
					singleSimpleDcaBotsAvailable = compositeBotsAvailable();
					break;
				case GRID_BOTS_CREATING:
					singleSimpleDcaBotsAvailable = gridBotsAvailable();
					break;
				// Any CreatingType constant not listed above reaches here and throws instead of
				// returning a Single.
				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		return singleSimpleDcaBotsAvailable;
	}

	/**
	 * True only when the stored plan code equals the FREE tier code and the current mode is PAPER;
	 * a FREE plan in any other mode returns false and goes on to the account checks.
	 */
	public final boolean isFreePaperPlan() {
		String currentPlanCode = this.prefs.getCurrentPlanCode();
		DocumentFormat documentFormatLoadCurrentMode = this.prefs.getCurrentMode();
		return Intrinsics.areEqual(currentPlanCode, PlanTier.FREE.getCode()) && documentFormatLoadCurrentMode == DocumentFormat.PAPER;
	}

	/**
	 * Succeeds when at least one valid account reports canTrade.
	 */
	public final Single<Boolean> simpleTradesAvailable() {
		return checkWithAccountRequired(new Function1<List<Account>, Boolean>() {
			@Override // kotlin.jvm.functions.Function1
			public final Boolean invoke(List<Account> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				return Boolean.valueOf(FeatureAvailabilityInteractor.this.hasActiveAccounts(list));
			}
		});
	}

	/**
	 * Succeeds when any valid account supports Gordon bots; the helper checks only
	 * isGordonBotsSupported.
	 */
	public final Single<Boolean> gordonBotsAvailable() {
		return checkWithAccountRequired(new Function1<List<Account>, Boolean>() {
			@Override // kotlin.jvm.functions.Function1
			public final Boolean invoke(List<Account> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				return Boolean.valueOf(FeatureAvailabilityInteractor.this.hasAccountsWithOpenOrders(list));
			}
		});
	}

	/**
	 * Succeeds when any valid account supports simple bots, through the SIMPLE branch of
	 * matchesAccountType.
	 */
	public final Single<Boolean> simpleDcaBotsAvailable() {
		return checkWithAccountRequired(new Function1<List<Account>, Boolean>() {
			@Override // kotlin.jvm.functions.Function1
			public final Boolean invoke(List<Account> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				return Boolean.valueOf(FeatureAvailabilityInteractor.this.matchesAccountType(BotKind.SIMPLE, list));
			}
		});
	}

	/**
	 * Succeeds when any valid account supports composite bots, through the COMPOSITE branch of
	 * matchesAccountType.
	 */
	public final Single<Boolean> compositeBotsAvailable() {
		return checkWithAccountRequired(new Function1<List<Account>, Boolean>() {
			@Override // kotlin.jvm.functions.Function1
			public final Boolean invoke(List<Account> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				return Boolean.valueOf(FeatureAvailabilityInteractor.this.matchesAccountType(BotKind.COMPOSITE, list));
			}
		});
	}

	/**
	 * Uses the same canTrade test as simpleTradesAvailable, so both creation types give the same
	 * answer for the same account list.
	 */
	public final Single<Boolean> smartTradesAvailable() {
		return checkWithAccountRequired(new Function1<List<Account>, Boolean>() {
			@Override // kotlin.jvm.functions.Function1
			public final Boolean invoke(List<Account> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				return Boolean.valueOf(FeatureAvailabilityInteractor.this.hasActiveAccountsStrict(list));
			}
		});
	}

	/**
	 * Succeeds only when a tradable account exists outside OKX futures.
	 */
	public final Single<Boolean> smartBuySellTradesAvailable() {
		return checkWithAccountRequired(new Function1<List<Account>, Boolean>() {
			@Override // kotlin.jvm.functions.Function1
			public final Boolean invoke(List<Account> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				return Boolean.valueOf(FeatureAvailabilityInteractor.this.hasNonOkxFuturesAccounts(list));
			}
		});
	}

	/**
	 * Succeeds when any valid account supports grid bots; the helper checks isGridBotsSupported
	 * and nothing else.
	 */
	public final Single<Boolean> gridBotsAvailable() {
		return checkWithAccountRequired(new Function1<List<Account>, Boolean>() {
			@Override // kotlin.jvm.functions.Function1
			public final Boolean invoke(List<Account> list) {
				Intrinsics.checkNotNullParameter(list, "it");
				return Boolean.valueOf(FeatureAvailabilityInteractor.this.hasAccountsWithSmartTrades(list));
			}
		});
	}

	/**
	 * The predicate and the event run only when the returned Single is subscribed and the accounts
	 * arrive. An error from getValidAccounts passes straight through flatMap without dispatching
	 * AccountRequired.
	 */
	public final Single<Boolean> checkWithAccountRequired(final Function1<? super List<Account>, Boolean> predicate) {
		Single accountsSingle = this.accounts.getValidAccounts();
		final AccountRequiredWrapper featureAvailabilityInteractor$AccountRequiredWrapper = new AccountRequiredWrapper(predicate, this);
		Single<Boolean> result = accountsSingle.flatMap(obj -> FeatureAvailabilityInteractor.checkWithAccountRequired$lambda$0(featureAvailabilityInteractor$AccountRequiredWrapper, obj));
		Intrinsics.checkNotNullExpressionValue(result, "private fun checkSuitabl…(it))\n            }\n    }");
		return result;
	}

	/**
	 * Adapts the wrapper to the flatMap function type by invoking it and casting the result to
	 * SingleSource.
	 */
	public static final SingleSource checkWithAccountRequired$lambda$0(Function1 function1, Object obj) {
		Intrinsics.checkNotNullParameter(function1, "$tmp0");
		return (SingleSource) function1.invoke(obj);
	}

	/**
	 * Stops at the first account that supports the given bot kind. Any BotKind other than SIMPLE
	 * or COMPOSITE returns false without looking at the list.
	 */
	public final boolean matchesAccountType(BotKind botKind, List<Account> list) {
		switch (botKind) {
			case SIMPLE: {
				if ((list instanceof Collection) && list.isEmpty()) {
					return false;
				}
				Iterator<Account> it = list.iterator();
				while (it.hasNext()) {
					if (it.next().isSimpleBotsSupported()) {
						return true;
					}
				}
				return false;
			}
			case COMPOSITE: {
				if ((list instanceof Collection) && list.isEmpty()) {
					return false;
				}
				Iterator<Account> it2 = list.iterator();
				while (it2.hasNext()) {
					if (it2.next().isCompositeBotsSupported()) {
						return true;
					}
				}
				return false;
			}
			default:
				return false;
		}
	}

	/**
	 * Stops at the first account whose canTrade is true; for example, a list whose accounts answer
	 * false then true returns true after two checks.
	 */
	public final boolean hasActiveAccounts(List<Account> list) {
		if ((list instanceof Collection) && list.isEmpty()) {
			return false;
		}
		Iterator<Account> it = list.iterator();
		while (it.hasNext()) {
			if (it.next().canTrade()) {
				return true;
			}
		}
		return false;
	}

	public final boolean hasActiveAccountsStrict(List<Account> list) {
		if ((list instanceof Collection) && list.isEmpty()) {
			return false;
		}
		Iterator<Account> it = list.iterator();
		while (it.hasNext()) {
			if (it.next().canTrade()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true at the first account with isGordonBotsSupported; an empty list returns false.
	 */
	public final boolean hasAccountsWithOpenOrders(List<Account> list) {
		if ((list instanceof Collection) && list.isEmpty()) {
			return false;
		}
		Iterator<Account> it = list.iterator();
		while (it.hasNext()) {
			if (it.next().isGordonBotsSupported()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true at the first account with isGridBotsSupported; an empty list returns false.
	 */
	public final boolean hasAccountsWithSmartTrades(List<Account> list) {
		if ((list instanceof Collection) && list.isEmpty()) {
			return false;
		}
		Iterator<Account> it = list.iterator();
		while (it.hasNext()) {
			if (it.next().isGridBotsSupported()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Works in two passes: it first copies every account whose market code differs from the OKX
	 * futures exchange code, then looks for a tradable one among the copies. For example, one
	 * tradable OKX futures account plus one non-tradable account elsewhere yields false.
	 */
	public final boolean hasNonOkxFuturesAccounts(List<Account> list) {
		ArrayList arrayList = new ArrayList();
		for (Object obj : list) {
			if (!Intrinsics.areEqual(((Account) obj).getMarketCode(), ExchangeId.OKX_FUTURES.getCode())) {
				arrayList.add(obj);
			}
		}
		if (!arrayList.isEmpty()) {
			Iterator it = arrayList.iterator();
			while (it.hasNext()) {
				if (((Account) it.next()).canTrade()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Evaluates the predicate, dispatches AccountRequired.DEFAULT through the outer interactor's
	 * events when the predicate fails, and wraps the result in Single.just.
	 */
	public static final class AccountRequiredWrapper extends Lambda<SingleSource<? extends Boolean>> implements Function1<List<Account>, SingleSource<? extends Boolean>> {
		public final Function1<List<Account>, Boolean> $predicate;
		public final FeatureAvailabilityInteractor this$0;

		public AccountRequiredWrapper(Function1<? super List<Account>, Boolean> predicate, FeatureAvailabilityInteractor featureAvailabilityInteractor) {
			super(1);
			this.$predicate = (Function1<List<Account>, Boolean>) (Function1) predicate;
			this.this$0 = featureAvailabilityInteractor;
		}

		@Override // kotlin.jvm.functions.Function1
		public final SingleSource<? extends Boolean> invoke(List<Account> list) {
			Intrinsics.checkNotNullParameter(list, "it");
			// The predicate runs twice for each list, once to decide on the event and once for the
			// returned value, so it must give the same answer both times for the event and the
			// result to agree.
			if (!this.$predicate.invoke(list).booleanValue()) {
				this.this$0.events.dispatchEvent(AppEvent.AccountRequired.DEFAULT);
			}
			return Single.just(this.$predicate.invoke(list));
		}
	}
}
